/*
 * Binds each MessageBean to a row showing its title, its publish time formatted by TimeUtils, and
 * its content. Tapping the row opens MessageInfoActivity and passes it the whole bean.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.os.Bundle;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.home.MessageBean;
import com.drametor.petapp.mvp.ui.activity.home.MessageInfoActivity;
import com.drametor.petapp.utils.TimeUtils;
import com.drametor.petapp.utils.UIUtils;

public class MessageAdapter extends BaseQuickAdapter<MessageBean, BaseViewHolder> {

    public MessageAdapter() {
        super(R.layout.adapter_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageBean item) {
        helper.setText(R.id.tv_msg_type, item.getTitle());
        helper.setText(R.id.tv_msg_time, TimeUtils.getYYMMDDHHMM(item.getPublish_time()));
        helper.setText(R.id.tv_msg_content, item.getContent());
        helper.itemView.setOnClickListener(view -> {
            Bundle bundle=new Bundle();
            // putParcelable requires MessageBean to implement Parcelable. The bean is stored under
            // the key "extra", and the opened page has to read it back under that key.
            bundle.putParcelable("extra",item);
            UIUtils.jumpToPage(MessageInfoActivity.class,bundle);
        });
    }
}
