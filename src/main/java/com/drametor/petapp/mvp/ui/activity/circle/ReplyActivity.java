/*
 * Shows one comment and all its replies. The EvaluteEntity comes from the launching intent; its
 * avatar, name, formatted time and text fill the header views, and its getTwoList result feeds a
 * ReplyAdapter on the RecyclerView. The screen has no presenter and no injection, and all of its
 * work happens once in initData.
 */
package com.drametor.petapp.mvp.ui.activity.circle;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.mvp.http.entity.circle.EvaluteEntity;
import com.drametor.petapp.mvp.ui.adapter.ReplyAdapter;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.TimeUtils;
import com.drametor.petapp.widget.ShapeImageView;
import com.jess.arms.di.component.AppComponent;

//评论的全部回复
public class ReplyActivity extends BaseSupportActivity {
    @BindView(R.id.lv_reply)
    RecyclerView lvReply;

    EvaluteEntity evalute;

    @BindView(R.id.tv_evalute_head)
    ShapeImageView tvEvaluteHead;
    @BindView(R.id.tv_evalute_username)
    TextView tvEvaluteUsername;
    @BindView(R.id.tv_evalute_time)
    TextView tvEvaluteTime;
    @BindView(R.id.tv_evalute_content)
    TextView tvEvaluteContent;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("全部回复");
        RefreshUtils.initList(lvReply);
        // The entity must be in the launching intent, because the header lines below read from it
        // right away.
        evalute = getIntent().getParcelableExtra("");

        GlideUtils.loadCircle(this,tvEvaluteHead,evalute.getImg());
        tvEvaluteUsername.setText(evalute.getName());
        tvEvaluteTime.setText(TimeUtils.getYYMMDDHHMM(evalute.getPublish_time()));
        tvEvaluteContent.setText(evalute.getContent());

        // The adapter is attached before setNewData, so the replies show as soon as they are set.
        ReplyAdapter replyAdapter = new ReplyAdapter();
        lvReply.setAdapter(replyAdapter);
        replyAdapter.setNewData(evalute.getTwoList());

    }

    /**
     * Left empty because this screen takes no injected members.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reply;
    }
}
