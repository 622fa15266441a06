/*
 * Shows nearby stores with name, distance from the user, full address, monthly order count, rating
 * percentage and cover image. Distance is measured in a straight line from the location held by
 * LocationManeger to the store's coordinates. A tap opens the store screen with the shop id and
 * the adapter's collect flag.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.manage.LocationManeger;
import com.drametor.petapp.mvp.http.entity.home.StoreEntity;
import com.drametor.petapp.mvp.ui.activity.home.StoreActivity;
import com.drametor.petapp.utils.AMapUtils;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.LngLat;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ShapeImageView;

import java.math.BigDecimal;

public class HomeAdapter extends BaseQuickAdapter<StoreEntity, BaseViewHolder> {

    public HomeAdapter() {
        super(R.layout.adapter_home);
    }

    /**
     * Read only when a row is tapped and passed on as the "extra" boolean, so changing it later
     * also affects rows already bound.
     */
    private boolean collect = false;

    public boolean isCollect() {
        return collect;
    }

    public void setCollect(boolean collect) {
        this.collect = collect;
    }

    @Override
    protected void convert(BaseViewHolder helper, StoreEntity item) {
        ShapeImageView iv_logo = helper.getView(R.id.iv_score_img);
        helper.setText(R.id.tv_score_name, item.getShop_name());
        // The saved longitude and latitude are parsed as doubles, the straight-line distance to
        // the store is turned into a string, and UIUtils.getDistance formats that string.
        helper.setText(R.id.tv_score_distance, UIUtils.getDistance(AMapUtils.calculateLineDistance(
                new LngLat(Double.valueOf(LocationManeger.getLng()),
                        Double.valueOf(LocationManeger.getLat())),
                new LngLat(item.getLongitude(), item.getLatitude())) + ""));
        // The city, area and street are joined with no separator between them.
        helper.setText(R.id.tv_score_address, item.getCitys() + item.getAreas() + item.getAddress());
        helper.setText(R.id.tv_store_order, String.format("本月订单%s", item.getOrder_count()));

        // star rating out of 5, shown as a percentage with one decimal
        BigDecimal b2 = new BigDecimal(item.getStar_number() / 5.0 * 100 + "");
        double f2 = b2.setScale(1, BigDecimal.ROUND_HALF_UP).doubleValue();
        helper.setText(R.id.tv_store_scrore, String.format("好评率:%s",f2+"%"));

        GlideUtils.load(mContext, iv_logo, item.getCover_img());
        helper.itemView.setOnClickListener(v -> {
            Bundle extras = new Bundle();
            extras.putInt("id", item.getShop_id());
            extras.putBoolean("extra", collect);
            UIUtils.jumpToPage(StoreActivity.class, extras);
        });

    }
}
