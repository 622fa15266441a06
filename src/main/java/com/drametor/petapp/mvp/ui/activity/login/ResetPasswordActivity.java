/*
 * Resets a password using the phone number, an SMS code and a new password typed twice. Each click
 * first checks the phone; the code button then asks the presenter to send a code, and commit
 * checks the code, the password and its repeat before calling forget. Presenter callbacks fill in
 * a returned code, run the code button's countdown and close the screen on success.
 */
package com.drametor.petapp.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerResetPasswordComponent;
import com.drametor.petapp.mvp.contract.ResetPasswordContract;
import com.drametor.petapp.mvp.presenter.ResetPasswordPresenter;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 忘记密码: a code is sent to the phone, then the code and the new password reset the password.
 */
public class ResetPasswordActivity extends BaseSupportActivity<ResetPasswordPresenter> implements ResetPasswordContract.View {

    /**
     * Filled and cleared by ResetPasswordActivity_ViewBinding.
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerResetPasswordComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_reset_password;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("忘记密码");
    }

    @OnClick({R.id.tv_get_code, R.id.btn_commit})
    public void onViewClicked(View view) {
        String phone = etPhone.getText().toString().trim();
        // One toast covers both an empty and a wrong-length number, so a 12-character entry stops
        // here before either button's work.
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            MyToast.show("请输入正确的手机号");
            return;
        }
        switch (view.getId()) {
            case R.id.tv_get_code:
                mPresenter.getCode(phone);
                break;
            case R.id.btn_commit:
                // All three fields are read first, then checked in order; only the first failing
                // check shows its toast.
                String code = etCode.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                String again = etPasswordAgain.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    MyToast.show("请输入验证码");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    MyToast.show("请输入新密码");
                    return;
                }
                // Both sides are trimmed, so "abc" and "abc " match; an empty repeat after a
                // non-empty password does not.
                if (!password.equals(again)) {
                    MyToast.show("两次输入的密码不一致");
                    return;
                }
                // The trimmed password is what gets sent.
                mPresenter.forget(phone, code, password);
                break;
        }
    }

    @Override
    public void onSucess() {
        // Success only closes this screen; nothing is posted to other screens.
        finish();
    }

    @Override
    public void code(String code) {
        etCode.setText(code);
    }

    @Override
    public void codeStatus(boolean status) {
        // Disabled during the countdown, with the label left to codeTime; enabling puts the
        // request label back.
        tvGetCode.setEnabled(status);
        if (status) tvGetCode.setText("获取验证码");
    }

    /**
     * time is the elapsed count 0..59 of the resend countdown.
     */
    @Override
    public void codeTime(long time) {
        // time 0 shows 60s and time 59 shows 1s.
        tvGetCode.setText(String.format("%ss", 60 - time));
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
        // A null message throws before any snackbar.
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
