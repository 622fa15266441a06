/*
 * Binds each top-level comment row with avatar, name, formatted publish time and text, then
 * rebuilds a nested layout beneath it holding at most three reply rows plus one "more" row when
 * there are further replies. The "more" row opens ReplyActivity with the whole comment. Taps on
 * the comment text and on the praise view both go to the single replyListener, so the host must
 * call setReplyListener before any row can be tapped.
 */
package com.drametor.petapp.mvp.ui.adapter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.mvp.http.entity.circle.EvaluteEntity;
import com.drametor.petapp.mvp.http.entity.circle.TwoEvalute;
import com.drametor.petapp.mvp.ui.activity.circle.ReplyActivity;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.TimeUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ShapeImageView;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<EvaluteEntity, BaseViewHolder> {


    public CommentAdapter() {
        super(R.layout.adapter_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, EvaluteEntity bean) {
        ShapeImageView headIv = helper.getView(R.id.tv_evalute_head);
        GlideUtils.loadCircle(mContext, headIv, bean.getImg());
        helper.setText(R.id.tv_evalute_username, bean.getName());
        helper.setText(R.id.tv_evalute_time, TimeUtils.getYYMMDDHHMM(bean.getPublish_time()));
        helper.setText(R.id.tv_evalute_content, bean.getContent());
        // Both this listener and the praise listener below pass the bound entity to replyListener.
        // The lambda captures this bind's bean, so a recycled holder gets a fresh listener for its
        // new row.
        helper.setOnClickListener(R.id.tv_evalute_content, v -> {
            replyListener.reply(bean);
        });
        LinearLayout evaluteLayout = helper.getView(R.id.ll_evalute_evalute);
        helper.setOnClickListener(R.id.tv_item_praise_evalute, v -> {
            replyListener.reply(bean);
        });
        addevalute(evaluteLayout, bean);

    }


    /**
     * Rebuilds the reply area on every bind. removeAllViews comes first because the holder, and so
     * this layout, is reused across rows; without it, earlier replies would pile up. A null or
     * empty reply list hides the layout and returns.
     */
    private void addevalute(LinearLayout layout, EvaluteEntity bean) {
        layout.removeAllViews();
        List<TwoEvalute> list = bean.getTwoList();
        if (list != null && list.size() != 0) {
            layout.setVisibility(View.VISIBLE);
        } else {
            layout.setVisibility(View.GONE);
            return;
        }
        // With 5 replies, i = 0, 1 and 2 inflate reply rows, then i = 3 adds a single "more" row
        // that shows the total of 5 and breaks, so at most four child views are added. With
        // exactly three replies no "more" row appears.
        for (int i = 0; i < list.size(); i++) {
            if (i < 3) {
                View itemView = mLayoutInflater.inflate(R.layout.item_evalute_reply, layout, false);
                TextView nameTv = itemView.findViewById(R.id.tv_reply_name);
                TextView contentTv = itemView.findViewById(R.id.tv_reply_content);
                // An empty or null name shows nothing. Otherwise the name is followed by a
                // full-width colon before the reply text.
                if (TextUtils.isEmpty(list.get(i).getName())) {
                    nameTv.setText("");
                } else {

                    nameTv.setText(list.get(i).getName() + "：");
                }
                contentTv.setText(list.get(i).getContent());
                layout.addView(itemView);

            } else {
                View itemView = mLayoutInflater.inflate(R.layout.item_evalute_more, layout, false);
                TextView evaluteNumberTv = itemView.findViewById(R.id.tv_reply_more);
                evaluteNumberTv.setText(String.format("共%s条回复>", list.size()));
                // The "more" row hands the whole comment entity to ReplyActivity as a Parcelable,
                // not just its reply list.
                itemView.setOnClickListener(v -> {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("", bean);
                    UIUtils.jumpToPage(ReplyActivity.class, bundle);
                });
                layout.addView(itemView);
                break;
            }

        }
    }

    /**
     * Shared by every row and called from convert's click listeners; assigned through
     * setReplyListener.
     */
    public RelayClickLintener replyListener;

    public void setReplyListener(RelayClickLintener replyListener) {
        this.replyListener = replyListener;
    }

    public interface RelayClickLintener {
        public void reply(EvaluteEntity info);
    }
}
