/*
 * Collects an account holder name, a bank name and an account number from three text fields and
 * passes them to the presenter to add a bank card. The Dagger component built in
 * setupActivityComponent supplies mPresenter, and onViewClicked calls it once all three fields are
 * filled. When the presenter reports success through onSucess, the activity returns RESULT_OK to
 * its caller and closes. The loading callbacks do nothing on this screen.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerBindBackComponent;
import com.drametor.petapp.mvp.contract.BindBackContract;
import com.drametor.petapp.mvp.presenter.BindBackPresenter;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * <p>
 * 添加银行卡
 */
public class BindBackActivity extends BaseSupportActivity<BindBackPresenter> implements BindBackContract.View {


    @BindView(R.id.et_account_name)
    EditText etAccountName;
    @BindView(R.id.et_bank_name)
    EditText etBankName;
    @BindView(R.id.et_bank_no)
    EditText etBankNo;
    @BindView(R.id.btn_bind_bank)
    TextView btnBindBank;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is given this activity as the contract view, so the presenter it injects
        // can call back into onSucess and showMessage.
        DaggerBindBackComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bind_back;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("添加银行卡");
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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


    @OnClick(R.id.btn_bind_bank)
    public void onViewClicked() {
        String name = etAccountName.getText().toString();
        String bankName = etBankName.getText().toString();
        String no = etBankNo.getText().toString();

        // The checks run in field order and stop at the first empty field, so one tap shows at
        // most one toast. TextUtils.isEmpty only tests for null or zero length, so input made only
        // of spaces passes.
        if (TextUtils.isEmpty(name)) {
            MyToast.show("开户人姓名不能为空");
            return;
        }

        if (TextUtils.isEmpty(bankName)) {
            MyToast.show("开户银行不能为空");
            return;
        }

        if (TextUtils.isEmpty(no)) {
            MyToast.show("账号不能为空");
            return;
        }

        mPresenter.addBank(name, bankName, no);
    }

    @Override
    public void onSucess() {
        // Hands back the intent the activity was started with, so the caller's result handler gets
        // RESULT_OK together with any extras it sent.
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
