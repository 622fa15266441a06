/*
 * Fills each row of an event list from an ActiveBean: shop avatar and name, publish time, event
 * name, address, time, cover image, booking badge and sign-up count. Tapping a row posts the bound
 * item on the default EventBus, so navigation is left to whichever subscriber receives ActiveBean
 * events.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.shop.ActiveBean;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.widget.ShapeImageView;

import org.greenrobot.eventbus.EventBus;

/**
 * 用于活动列表显示
 */

public class ActiveAdapter extends BaseQuickAdapter<ActiveBean, BaseViewHolder> {

    public ActiveAdapter() {
        super(R.layout.adapter_active);
    }

    @Override
    protected void convert(BaseViewHolder helper, ActiveBean item) {
        ShapeImageView userHead = helper.getView(R.id.iv_user_head);
        //商家头像加载
        if (TextUtils.isEmpty(item.getShop_cover_img())) {
            // An empty shop cover URL falls back to the app logo, still loaded in the circular
            // form.
            GlideUtils.loadCircle(mContext, userHead, R.mipmap.logo);
        } else {
            GlideUtils.loadCircle(mContext, userHead, item.getShop_cover_img());
        }
        helper.setText(R.id.tv_user_name, item.getShop_name());

        //活动发布时间
        helper.setText(R.id.tv_publish_time, item.getPublish_time());

        ShapeImageView activeLogo = helper.getView(R.id.iv_active_logo);
        helper.setText(R.id.tv_active_name, item.getActivity_name());
        helper.setText(R.id.tv_active_address, item.getAddress());
        helper.setText(R.id.tv_active_time, item.getActivity_time());
        //是否需要预约
        helper.setVisible(R.id.iv_active_book, !(item.getIs_sign() == 0));
        //活动logo图片加载
        GlideUtils.load(mContext, activeLogo, item.getCover_img(), R.mipmap.logo);

        // The count is inserted with %s, so whatever getUser_count returns is printed through its
        // string form; a count of 5 shows as 已报名5人.
        helper.setText(R.id.tv_order_count, String.format("已报名%s人", item.getUser_count()));
        helper.itemView.setOnClickListener((v) -> EventBus.getDefault().post(item));

    }


}
