/*
 * Fills each row of the shop's event-management list from an ActiveBean and routes taps two ways.
 * A tap on the row goes to the ActiveCallBack given through setCallBack. A tap on the order-list
 * label opens BookActivityActivity with the item.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.shop.ActiveBean;
import com.drametor.petapp.mvp.ui.activity.shop.BookActivityActivity;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ShapeImageView;

/**
 * 用于活动管理列表显示
 */

public class ActiveManageAdapter extends BaseQuickAdapter<ActiveBean, BaseViewHolder> {

    /**
     * Used without a null check in the row click listener, so setCallBack must be called before
     * any row can be tapped.
     */
    ActiveCallBack callBack;

    public ActiveManageAdapter() {
        super(R.layout.adapter_active_manage);
    }


    public ActiveCallBack getCallBack() {
        return callBack;
    }

    public void setCallBack(ActiveCallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, final ActiveBean item) {

        ShapeImageView userHead = helper.getView(R.id.iv_user_head);
        //商家头像加载
        GlideUtils.loadCircle(mContext, userHead, item.getShop_cover_img());

        helper.setText(R.id.tv_user_name, item.getShop_name());

        //活动发布时间
        helper.setText(R.id.tv_publish_time, item.getPublish_time());

        ShapeImageView activeLogo = helper.getView(R.id.iv_active_logo);
        helper.setText(R.id.tv_active_name, item.getActivity_name());
        helper.setText(R.id.tv_active_address, item.getAddress());
        helper.setText(R.id.tv_active_time, item.getActivity_time());
        //活动logo图片加载
        GlideUtils.load(mContext, activeLogo, item.getCover_img());

        // The status icon is shown only when the item's state is exactly 0 and hidden for every
        // other value.
        helper.setVisible(R.id.iv_status, item.getState() == 0);

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callBack.onItemClick(item);
            }
        });

        helper.setOnClickListener(R.id.tv_order_list, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item goes in under the key "extra" through putParcelable, which requires
                // ActiveBean to implement Parcelable.
                Bundle bundle = new Bundle();
                bundle.putParcelable("extra", item);
                UIUtils.jumpToPage(BookActivityActivity.class, bundle);
            }
        });
    }

    /**
     * Receives the ActiveBean of the row that was tapped.
     */
    public interface ActiveCallBack {
        void onItemClick(ActiveBean item);
    }

}
