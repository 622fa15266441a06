/*
 * Binds each TwoEvalute reply to a row showing the author's name followed by a full-width colon,
 * and then the reply content.
 */
package com.drametor.petapp.mvp.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.circle.TwoEvalute;

public class ReplyAdapter extends BaseQuickAdapter<TwoEvalute, BaseViewHolder> {

    public ReplyAdapter() {
        super(R.layout.item_evalute_reply);
    }

    @Override
    protected void convert(BaseViewHolder helper, TwoEvalute item) {
        helper.setText(R.id.tv_reply_name, item.getName() + "：");
        helper.setText(R.id.tv_reply_content, item.getContent());
    }
}
