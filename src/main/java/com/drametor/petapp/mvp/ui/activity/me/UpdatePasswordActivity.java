/*
 * Collects the old password and the new one typed twice, checks them on the device and hands the
 * old and new values to the presenter. onSucess() then closes the screen. The three fields are
 * read only when the commit button is clicked, so nothing is checked while typing.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerUpdatePasswordComponent;
import com.drametor.petapp.mvp.contract.UpdatePasswordContract;
import com.drametor.petapp.mvp.presenter.UpdatePasswordPresenter;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 修改密码: old password, new password twice.
 */
public class UpdatePasswordActivity extends BaseSupportActivity<UpdatePasswordPresenter> implements UpdatePasswordContract.View {

    @BindView(R.id.et_old_password)
    EditText etOldPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerUpdatePasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_update_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("修改密码");
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked() {
        // Passwords are trimmed as well, so " abc " is sent as "abc", and leading or trailing
        // spaces can't be part of a password set here.
        String old = etOldPassword.getText().toString().trim();
        String password = etPassword.getText().toString().trim();
        String again = etPasswordAgain.getText().toString().trim();
        // Checks run in order and stop at the first failure, so only one message shows.
        if (TextUtils.isEmpty(old)) {
            MyToast.show("请输入原密码");
            return;
        }
        if (TextUtils.isEmpty(password)) {
            MyToast.show("请输入新密码");
            return;
        }
        // The comparison is done after trimming, so "abc" and "abc " count as matching. An empty
        // confirmation fails here, because the new password is already known to be non-empty.
        if (!password.equals(again)) {
            MyToast.show("两次输入的密码不一致");
            return;
        }
        // The repeated entry is not sent.
        mPresenter.update(old, password);
    }

    @Override
    public void onSucess() {
        finish();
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
