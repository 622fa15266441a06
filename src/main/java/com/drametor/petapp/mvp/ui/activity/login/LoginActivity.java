/*
 * Signs a user in by phone number with a password or an SMS code, checking input locally before
 * handing requests to the injected presenter. The flag isCodeLogin chooses both the visible input
 * row and the presenter call the login button makes. The presenter's answers arrive through the
 * view callbacks, which run the code button's countdown, fill in a code, forward a third-party
 * token or close the screen.
 */
package com.drametor.petapp.mvp.ui.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerLoginComponent;
import com.drametor.petapp.event.LoginEvent;
import com.drametor.petapp.mvp.contract.LoginContract;
import com.drametor.petapp.mvp.http.entity.me.Auth;
import com.drametor.petapp.mvp.presenter.LoginPresenter;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 登录: by phone and password, or by phone and SMS code. A successful login is saved by the
 * presenter; this screen then posts LoginEvent, so the open tabs reload, and closes.
 */
public class LoginActivity extends BaseSupportActivity<LoginPresenter> implements LoginContract.View {

    /**
     * Bound by LoginActivity_ViewBinding when the layout is attached and set back to null by its
     * unbind, so they are only valid in between.
     */
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    @BindView(R.id.tv_login_type)
    TextView tvLoginType;

    /**
     * False: phone and password; true: phone and SMS code.
     */
    private boolean isCodeLogin = false;

    /**
     * Builds the Dagger component from the app-wide component and this view, then injects this
     * activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("登录");
        // Applies the starting mode, password login, to the two rows and the toggle label.
        showLoginType();
    }

    private void showLoginType() {
        llPassword.setVisibility(isCodeLogin ? View.GONE : View.VISIBLE);
        llCode.setVisibility(isCodeLogin ? View.VISIBLE : View.GONE);
        // The toggle names the mode it switches to: in password mode it offers code login, and the
        // reverse.
        tvLoginType.setText(isCodeLogin ? "密码登录" : "验证码登录");
    }

    @OnClick({R.id.tv_get_code, R.id.btn_login, R.id.tv_login_type, R.id.tv_forget})
    public void onViewClicked(View view) {
        // Read once for every click, though only the code and login cases use it; trimming means
        // surrounding spaces don't count toward the 11 characters.
        String phone = etPhone.getText().toString().trim();
        switch (view.getId()) {
            case R.id.tv_get_code:
                if (!checkPhone(phone)) return;
                mPresenter.getCode(phone);
                break;
            case R.id.btn_login:
                if (!checkPhone(phone)) return;
                // Only the visible row's field is read; text left in the hidden one is ignored.
                if (isCodeLogin) {
                    String code = etCode.getText().toString().trim();
                    if (TextUtils.isEmpty(code)) {
                        MyToast.show("请输入验证码");
                        return;
                    }
                    mPresenter.loginPhone(phone, code);
                } else {
                    String password = etPassword.getText().toString().trim();
                    if (TextUtils.isEmpty(password)) {
                        MyToast.show("请输入密码");
                        return;
                    }
                    mPresenter.login(phone, password);
                }
                break;
            case R.id.tv_login_type:
                // Switching clears neither field, so typed text is still there when the user
                // switches back.
                isCodeLogin = !isCodeLogin;
                showLoginType();
                break;
            case R.id.tv_forget:
                UIUtils.jumpToPage(ResetPasswordActivity.class);
                break;
        }
    }

    /**
     * Accepts any non-empty string of exactly 11 characters; for a 10-character entry the first
     * test passes and the second shows the wrong-number toast.
     */
    private boolean checkPhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            MyToast.show("请输入手机号");
            return false;
        }
        if (phone.length() != 11) {
            MyToast.show("请输入正确的手机号");
            return false;
        }
        return true;
    }

    @Override
    public void onSucess(Auth auth) {
        // auth is not read here; the keyboard is hidden before the window goes away.
        KeyboardUtils.hideSoftInput(this);
        EventBus.getDefault().post(new LoginEvent());
        finish();
    }

    @Override
    public void codeStatus(boolean enable) {
        // While disabled the label is left alone so the countdown from codeTime stays visible;
        // enabling restores the request label.
        tvGetCode.setEnabled(enable);
        if (enable) tvGetCode.setText("获取验证码");
    }

    /**
     * A code echoed back by the server is filled in for the user.
     */
    @Override
    public void code(String s) {
        etCode.setText(s);
    }

    /**
     * time is the elapsed count 0..59 of the resend countdown.
     */
    @Override
    public void codeTime(long time) {
        // Counts down: time 0 shows 60s, time 59 shows 1s.
        tvGetCode.setText(String.format("%ss", 60 - time));
    }

    /**
     * The third-party sign-in result: the value under key is the token the server knows the
     * account by.
     */
    @Override
    public void thridLogin(Map<String, String> map, String type, String key) {
        // A null map or a missing or empty token ends here without any message.
        if (map == null || TextUtils.isEmpty(map.get(key))) return;
        mPresenter.loginByToken(map.get(key), type);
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
        // Throws NullPointerException for a null message before the snackbar is shown.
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
