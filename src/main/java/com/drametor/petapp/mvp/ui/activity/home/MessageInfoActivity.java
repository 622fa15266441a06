/*
 * Shows one message passed in through the launch intent: its title, its publish time formatted by
 * TimeUtils, and its content. The three text views come from the layout that initView returns.
 * setupActivityComponent is left empty, so nothing is injected and all data comes from the intent.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.mvp.http.entity.home.MessageBean;
import com.drametor.petapp.utils.TimeUtils;
import com.jess.arms.di.component.AppComponent;

public class MessageInfoActivity extends BaseSupportActivity {


    @BindView(R.id.tv_msg_title)
    TextView tvMsgTitle;
    @BindView(R.id.tv_msg_time)
    TextView tvMsgTime;
    @BindView(R.id.tv_msg_content)
    TextView tvMsgContent;
    MessageBean messageBean;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Expects a MessageBean parcel under the key "extra"; if it is absent this is null and the
        // setText calls below throw.
        messageBean = getIntent().getParcelableExtra("extra");
        setTitle("系统消息");
        tvMsgTitle.setText(messageBean.getTitle());
        tvMsgTime.setText(TimeUtils.getYYMMDDHHMM(messageBean.getPublish_time()));
        tvMsgContent.setText(messageBean.getContent());
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }



    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_info;
    }


}
