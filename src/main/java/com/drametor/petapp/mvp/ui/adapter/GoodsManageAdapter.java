/*
 * Lists goods for management, showing each item's image, name and a status label picked from its
 * state. A tap on a row hands the item to the registered callback and does nothing more.
 */
package com.drametor.petapp.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.shop.GoodsEntity;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.widget.ShapeImageView;

public class GoodsManageAdapter extends BaseQuickAdapter<GoodsEntity, BaseViewHolder> {

    public GoodsManageAdapter() {
        super(R.layout.adapter_goods_manage);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsEntity item) {
        ShapeImageView iv_logo = helper.getView(R.id.iv_goods_logo);
        GlideUtils.load(mContext, iv_logo, item.getImg());
        helper.setText(R.id.tv_goods_name, item.getGoods_name());
        // A state of 0 gives the first label, and any other value gives the second.
        helper.setText(R.id.tv_goods_number, item.getState() == 0 ? "上架中" : "下架中");
        helper.itemView.setOnClickListener(v -> {
            callBack.onItemClick(item);
        });
    }

    /**
     * Must be set before any row is tapped, because the click handler calls it without a check.
     */
    GoodsCallBack callBack;

    public void setCallBack(GoodsCallBack callBack) {
        this.callBack = callBack;
    }

    public interface GoodsCallBack {
        void onItemClick(GoodsEntity entity);
    }
}
