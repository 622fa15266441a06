/*
 * Lets the user pay for an order handed in through the intent, choosing "balance", "alipay" or
 * "wxpay" with a radio group. On start it shows the order amount and asks the presenter for the
 * user. The user's balance arrives in onSucess(Auth) and is written into the balance option.
 * Tapping the confirm view sends the order id and the chosen type to the presenter. The reply
 * comes back in onSucess(BaseResponse), which hands the returned data to PayUtils or, for balance,
 * reads the success flag directly. Every path ends in payResult, which opens PayResultActivity.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerPayComponent;
import com.drametor.petapp.mvp.contract.PayContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.Auth;
import com.drametor.petapp.mvp.http.entity.order.CreateOrderEntity;
import com.drametor.petapp.mvp.presenter.PayPresenter;
import com.drametor.petapp.pay.PayCallBack;
import com.drametor.petapp.pay.PayUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyItemTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class PayActivity extends BaseSupportActivity<PayPresenter> implements PayContract.View {

    @BindView(R.id.tv_pay_money)
    MyItemTextView tvPayMoney;
    @BindView(R.id.rg_pay)
    RadioGroup rgPay;
    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.rb_wx)
    RadioButton rbWx;
    @BindView(R.id.cb_ye)
    RadioButton cbYe;
    @BindView(R.id.tv_sure_pay)
    TextView tvSurePay;
    /**
     * Starts as "balance" and changes only when the radio group reports a new check, so a user who
     * never touches the group pays from balance.
     */
    private String payType = "balance";
    /**
     * The order being paid; read in initData and passed on to PayResultActivity.
     */
    CreateOrderEntity entity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayComponent
              .builder()
              .appComponent(appComponent)
              .view(this)
              .build()
              .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("支付");
        entity = getIntent().getParcelableExtra("extra");
        tvPayMoney.setMsg(UIUtils.getMoney(entity.getMoney()));
        // A checked id outside the three known buttons leaves payType as it was.
        rgPay.setOnCheckedChangeListener((radioGroup, i) -> {
            if (radioGroup.getCheckedRadioButtonId() == R.id.cb_ye) {
                payType = "balance";
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_alipay) {
                payType = "alipay";
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rb_wx) {
                payType = "wxpay";
            }

        });
        mPresenter.getUser();
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay;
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


    @OnClick(R.id.tv_sure_pay)
    public void onViewClicked() {
        mPresenter.pay(entity.getId(), payType);
    }

    @Override
    public void onSucess(BaseResponse<Object> entity) {
        // The alipay and wxpay branches need non-null data.
        LogUtils.e(String.valueOf(entity.getData()));
        // Inside this method the parameter entity hides the order field; payResult still reads the
        // field, so the order, not this response, goes to the result page.
        if (payType.equals("alipay")) {
            // For "alipay" the response data is passed in its toString form; the success and
            // failure callbacks both end in payResult.
            PayUtils.doAliPay(this, entity.getData().toString(), new PayCallBack() {
                @Override
                public void call() {
                    payResult(true);
                }

                @Override
                public void fail() {
                    payResult(false);
                }
            });
        } else if (payType.equals("wxpay")) {
            // For "wxpay" fastjson serializes the data object to a JSON string before it is handed
            // over.
            PayUtils.doWXPay(this, JSONObject.toJSONString(entity.getData()), new PayCallBack() {
                @Override
                public void call() {
                    payResult(true);
                }

                @Override
                public void fail() {
                    payResult(false);
                }
            });
        } else if (payType.equals("balance")) {
            // Paying from balance has no external step, so the response's own success flag is the
            // result.
            payResult(entity.isSuccess());
        }
    }

    private void payResult(boolean status) {
        // The keys "id", "extra" and "type" are the ones PayResultActivity.initData reads back.
        Bundle bundle = new Bundle();
        bundle.putBoolean("id", status);
        bundle.putParcelable("extra", entity);
        bundle.putString("type", payType);
        UIUtils.jumpToPage(PayResultActivity.class, bundle);
        // Only success closes this screen. After a failure it stays under the result page, so that
        // page's retry button can return here by finishing itself.
        if (status)
            finish();
    }

    @Override
    public void onSucess(Auth entity) {
        // Puts the user's money, formatted by UIUtils.getMoneys, into the balance option's label.
        cbYe.setText(String.format("使用 余额 %s元支付", UIUtils.getMoneys(entity.getMoney())));
    }
}
