package com.drametor.petapp.mvp.ui.activity.me;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import butterknife.OnClick;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.event.ExitEvent;
import com.drametor.petapp.event.LoginEvent;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ConfirmDialog;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置: change password and log out. Logging out clears the saved login and posts LoginEvent, whose
 * subscribers check AuthManager.isLogin() and show the logged-out state, and ExitEvent, on which the
 * main screen goes back to its home tab.
 */
public class SettingActivity extends BaseSupportActivity {

    /**
     * This screen has no presenter, so there is no component to build or inject.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("设置");
    }

    @OnClick({R.id.tv_update_password, R.id.btn_logout})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_update_password:
                UIUtils.jumpToPage(UpdatePasswordActivity.class);
                break;
            case R.id.btn_logout:
                // Only the 确定 button has an action. 取消 is given no handler.
                ConfirmDialog.showDialog(this, "温馨提示", "您确定要退出登录吗?", "取消", "确定", null, dialog -> {
                    // The login is cleared before either event is posted, so subscribers that
                    // check AuthManager.isLogin() already see the logged-out state.
                    AuthManager.clear();
                    EventBus.getDefault().post(new LoginEvent());
                    EventBus.getDefault().post(new ExitEvent());
                    finish();
                });
                break;
        }
    }
}
