/*
 * Lets the user top up their balance. The amount is checked locally, the presenter asks the server
 * to create the charge, and onSucess() hands the returned data to the Alipay or WeChat helper in
 * PayUtils. payType follows the radio group through a listener. It is read once when requesting
 * and again when the response arrives. A successful payment returns RESULT_OK to the caller and
 * closes the screen.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.config.PayConfig;
import com.drametor.petapp.di.component.DaggerRechargeComponent;
import com.drametor.petapp.mvp.contract.RechargeContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.presenter.RechargePresenter;
import com.drametor.petapp.pay.PayCallBack;
import com.drametor.petapp.pay.PayUtils;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 账户充值: an amount and Alipay or WeChat. The server creates the charge and its data goes to the
 * payment app, the same way as when paying an order.
 */
public class RechargeActivity extends BaseSupportActivity<RechargePresenter> implements RechargeContract.View {

    @BindView(R.id.et_money)
    EditText etMoney;
    @BindView(R.id.rg_pay)
    RadioGroup rgPay;

    /**
     * Alipay is the starting choice. The listener only fires on a change, so this must match the
     * radio button the layout checks by default.
     */
    private String payType = PayConfig.ALIPAY;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerRechargeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_recharge;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("充值");
        rgPay.setOnCheckedChangeListener((group, checkedId) ->
                payType = checkedId == R.id.rb_wx ? PayConfig.WXPAY : PayConfig.ALIPAY);
    }

    @OnClick(R.id.btn_recharge)
    public void onViewClicked() {
        String money = etMoney.getText().toString().trim();
        double amount;
        try {
            // Parsing only validates the text. The trimmed text, not the parsed number, goes to
            // the presenter, so "5.50" is sent as written.
            amount = TextUtils.isEmpty(money) ? 0 : Double.parseDouble(money);
        } catch (NumberFormatException e) {
            // Text such as "abc" or a lone "." fails to parse and counts as zero, so it gets the
            // same prompt as an empty field.
            amount = 0;
        }
        // Zero and negative amounts are refused, e.g. "0" or "-3".
        if (amount <= 0) {
            MyToast.show("请输入充值金额");
            return;
        }
        mPresenter.pay(money, payType);
    }

    @Override
    public void onSucess(BaseResponse<Object> response) {
        PayCallBack callBack = new PayCallBack() {
            @Override
            public void call() {
                MyToast.show("充值成功");
                // Returns the launching intent itself as result data, so the caller learns only
                // that the top-up succeeded.
                setResult(RESULT_OK, getIntent());
                finish();
            }

            @Override
            public void fail() {
                MyToast.show("充值失败");
            }
        };
        if (PayConfig.WXPAY.equals(payType)) {
            // The two branches read the response data differently: WeChat gets the data object
            // serialized to JSON with fastjson, while Alipay gets its toString().
            PayUtils.doWXPay(this, JSONObject.toJSONString(response.getData()), callBack);
        } else {
            PayUtils.doAliPay(this, response.getData().toString(), callBack);
        }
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
