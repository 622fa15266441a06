/*
 * Shows the outcome of a payment started in PayActivity and offers where to go next. initData
 * reads the success flag, the order and the pay type from the intent. It then sets the title, icon
 * and buttons for success or failure, labels the pay type and asks the presenter for the order.
 * The reply arrives in onSucess, which fills the order rows and keeps the order in
 * orderServiceEntity. onViewClicked uses that stored order to choose which order list to open, so
 * the tv_home button does nothing until the reply has come back.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.config.OrderType;
import com.drametor.petapp.di.component.DaggerPayResultComponent;
import com.drametor.petapp.event.PlatOrderEvent;
import com.drametor.petapp.mvp.contract.PayResultContract;
import com.drametor.petapp.mvp.http.entity.order.CreateOrderEntity;
import com.drametor.petapp.mvp.http.entity.order.OrderServiceEntity;
import com.drametor.petapp.mvp.presenter.PayResultPresenter;
import com.drametor.petapp.mvp.ui.activity.MainActivity;
import com.drametor.petapp.mvp.ui.activity.me.OrderActivity;
import com.drametor.petapp.mvp.ui.activity.shop.PlatformOrderActivity;
import com.drametor.petapp.mvp.ui.activity.shop.ServiceOrderActivity;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyItemTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.greenrobot.eventbus.EventBus;

public class PayResultActivity extends BaseSupportActivity<PayResultPresenter> implements PayResultContract.View {

    @BindView(R.id.iv_status_icon)
    ImageView ivStatusIcon;
    @BindView(R.id.tv_pay_status)
    TextView tvPayStatus;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_pay_result_no)
    MyItemTextView tvPayResultNo;
    @BindView(R.id.tv_pay_result_name)
    MyItemTextView tvPayResultName;
    @BindView(R.id.tv_pay_result_money)
    MyItemTextView tvPayResultMoney;
    @BindView(R.id.tv_pay_result_style)
    MyItemTextView tvPayResultStyle;
    @BindView(R.id.tv_pay_come_name)
    MyItemTextView tvPayComeName;
    @BindView(R.id.tv_reast_pay)
    TextView tvReastPay;
    @BindView(R.id.tv_back_home)
    TextView tvBackHome;
    @BindView(R.id.tv_home)
    TextView tvHome;
    /**
     * True when the payment succeeded; initData bases every visibility choice on it.
     */
    private boolean status;
    private CreateOrderEntity entity;
    private String payType;
    /**
     * Set only by onSucess; null until the order reply arrives.
     */
    OrderServiceEntity orderServiceEntity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPayResultComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing flag counts as failure. The three keys match those PayActivity.payResult puts
        // in its bundle.
        status = getIntent().getBooleanExtra("id", false);
        entity = getIntent().getParcelableExtra("extra");
        payType = getIntent().getStringExtra("type");
        setTitle(status ? "支付成功" : "支付失败");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");
        ivStatusIcon.setImageResource(status ? R.mipmap.ic_status_sucess : R.mipmap.ic_status_fail);
        tvPayStatus.setText(status ? "支付成功" : "支付失败，请重新支付");
        // Failure shows the back-home and retry buttons and hides tv_home; success shows only
        // tv_home, so exactly one of the two groups is visible.
        tvBackHome.setVisibility(status ? View.GONE : View.VISIBLE);
        tvReastPay.setVisibility(status ? View.GONE : View.VISIBLE);
        tvHome.setVisibility(status ? View.VISIBLE : View.GONE);
        // payType must be present or equals throws; an unknown type leaves the style row unset.
        if (payType.equals("alipay")) {
            tvPayResultStyle.setMsg("支付宝");
        } else if (payType.equals("balance")) {
            tvPayResultStyle.setMsg("余额");
        } else if (payType.equals("wxpay")) {
            tvPayResultStyle.setMsg("微信");
        }
        // Only the order id is used here; the rows below are filled from the presenter's reply,
        // not from the parcel.
        mPresenter.getOrder(entity.getId());
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_pay_result;
    }

    /**
     * This screen shows no loading indicator while the order is fetched.
     */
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

    @OnClick({R.id.tv_back_home, R.id.tv_reast_pay, R.id.tv_home, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back_home:
                // Closing every activity before opening MainActivity means going back from the
                // main screen does not return into the payment flow.
                ActivityUtils.finishAllActivities();
                UIUtils.jumpToPage(MainActivity.class);
                break;
            case R.id.tv_reast_pay:
                // Finishing returns to PayActivity, which payResult keeps open after a failure, so
                // the user can pay again.
                finish();
                break;
            case R.id.tv_home:
                // Ignored until onSucess has stored the order.
                if (orderServiceEntity == null)
                    return;
                // Type 0 closes the store, goods detail and order commit screens, then shows the
                // order list. Type 1 does the same for the service screens and shows the service
                // order list. Type 2 posts PlatOrderEvent to any subscriber before opening the
                // platform order list. Any other type only finishes this screen.
                if (orderServiceEntity.getType() == 0) {
                    ActivityUtils.finishActivity(StoreActivity.class);
                    ActivityUtils.finishActivity(GoodsDetailActivity.class);
                    ActivityUtils.finishActivity(CommitOrderActivity.class);
                    UIUtils.jumpToPage(OrderActivity.class);

                } else if (orderServiceEntity.getType() == 1) {

                    ActivityUtils.finishActivity(StoreActivity.class);
                    ActivityUtils.finishActivity(ServiceInfoActivity.class);
                    ActivityUtils.finishActivity(CommitServiceActivity.class);
                    UIUtils.jumpToPage(ServiceOrderActivity.class);

                } else if (orderServiceEntity.getType() == 2) {
                    EventBus.getDefault().post(new PlatOrderEvent());
                    UIUtils.jumpToPage(PlatformOrderActivity.class);
                }
                finish();
                break;
            // Has the same effect as tv_back_home, even though it is visible on both success and
            // failure.
            case R.id.tv_right:
                ActivityUtils.finishAllActivities();
                UIUtils.jumpToPage(MainActivity.class);
                break;
        }
    }

    @Override
    public void onSucess(OrderServiceEntity entity) {
        orderServiceEntity=entity;
        tvPayResultNo.setMsg(entity.getOrder_number());
        // The name row shows the label that OrderType gives for the numeric order type.
        tvPayResultName.setMsg(OrderType.getType(entity.getType()));
        tvPayResultMoney.setMsg(UIUtils.getMoneySpan(entity.getMoney()));
        // Orders with no contact name hide that row instead of showing an empty value.
        if (TextUtils.isEmpty(entity.getContactName()))
            tvPayComeName.setVisibility(View.GONE);
        else
            tvPayComeName.setMsg(entity.getContactName());

    }
}
