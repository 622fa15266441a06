package com.drametor.petapp.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerRegisterComponent;
import com.drametor.petapp.mvp.contract.RegisterContract;
import com.drametor.petapp.mvp.presenter.RegisterPresenter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 注册. Its contract has no requests: the server has no separate sign-up call, a phone number is
 * signed up by logging in with an SMS code. This screen only says so and leads back to the login
 * screen.
 */
public class RegisterActivity extends BaseSupportActivity<RegisterPresenter> implements RegisterContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRegisterComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    /**
     * btn_login must exist in activity_register, or findViewById returns null and the listener
     * call throws.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("注册");
        // This only finishes, so the user returns to whichever screen opened this one. No login
        // screen is started here.
        findViewById(R.id.btn_login).setOnClickListener(v -> finish());
    }

    @Override
    public void showLoading() {
        show();
    }

    @Override
    public void hideLoading() {
        hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
