/*
 * Shows one service passed in the launching Intent under "extra", lets the user change the
 * quantity and pick a coupon, and keeps the displayed subtotal and payable amount up to date. It
 * then submits the order through the presenter. The screen's state lives in fields: entity comes
 * from the Intent, number from change(), and couponId plus jianmoney from the coupon picker's
 * result. updateMoney reads number and jianmoney again whenever either changes. Both click
 * handlers and updateMoney return early while entity is null. A successful order opens PayActivity
 * with the created order and closes this screen.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerCommitServiceComponent;
import com.drametor.petapp.mvp.contract.CommitServiceContract;
import com.drametor.petapp.mvp.http.entity.me.Coupon;
import com.drametor.petapp.mvp.http.entity.order.CreateOrderEntity;
import com.drametor.petapp.mvp.http.entity.service.ServiceEntity;
import com.drametor.petapp.mvp.presenter.CommitServicePresenter;
import com.drametor.petapp.mvp.ui.activity.me.CouponActivity;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.CartNumberView;
import com.drametor.petapp.widget.MyItemTextView;
import com.drametor.petapp.widget.ShapeImageView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 功能：提交订单
 */
public class CommitServiceActivity extends BaseSupportActivity<CommitServicePresenter> implements CommitServiceContract.View, CartNumberView.CartLinstener {

    @BindView(R.id.iv_service_logo)
    ShapeImageView ivServiceLogo;
    @BindView(R.id.tv_service_name)
    TextView tvServiceName;
    @BindView(R.id.tv_service_des)
    TextView tvServiceDes;
    @BindView(R.id.tv_service_count)
    TextView tvServiceCount;
    @BindView(R.id.tv_service_price)
    TextView tvServicePrice;
    @BindView(R.id.cart_view)
    CartNumberView cartView;
    @BindView(R.id.tv_service_money)
    MyItemTextView tvServiceMoney;
    @BindView(R.id.tv_coupon)
    MyItemTextView tvCoupon;
    @BindView(R.id.tv_action_money)
    TextView tvActionMoney;
    @BindView(R.id.tv_commit_servce)
    TextView tvCommitServce;

    /**
     * Builds the Dagger component from the app component and this view, then injects this
     * activity; that injection is what sets mPresenter through
     * CommitServiceActivity_MembersInjector.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCommitServiceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_commit_service; //设置View
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("提交订单");
        // Registers this activity as the listener, so each quantity change from the widget arrives
        // in change().
        cartView.setCartLinstener(this);
        // Null when the Intent carries no "extra"; the views then stay unfilled and every button
        // does nothing.
        entity = getIntent().getParcelableExtra("extra");
        if (entity!=null) {
            GlideUtils.load(this, ivServiceLogo, entity.getImg());
            tvServiceName.setText(entity.getService_name());
            tvServiceDes.setText(entity.getType_name());
            tvServicePrice.setText(UIUtils.getMoneySpan(entity.getPrice()));
            // Starts at quantity 1 to match the default of number, so the first totals shown agree
            // with what createOrder would send.
            updateMoney(1);
        }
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

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * A couponId of 0 means no coupon has been chosen, and it is sent to createOrder as is; number
     * starts at 1 and is replaced by each change() call.
     */
    private int couponId = 0;
    private int number = 1;
    /**
     * Amount taken off by the chosen coupon; 0 until a coupon result arrives, so the payable
     * amount equals the subtotal.
     */
    double jianmoney = 0;

    @OnClick({R.id.tv_commit_servce, R.id.tv_coupon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_commit_servce:
                if (entity == null)
                    return;
                // Sends the service id, the coupon id (0 when none) and the current quantity; the
                // result comes back through onSucess.
                mPresenter.createOrder(entity.getId(), couponId, number);
                break;
            case R.id.tv_coupon:
                if (entity == null)
                    return;
                Bundle bundle = new Bundle();
                // Passes the current subtotal to the coupon screen, e.g. price 30.0 and number 2
                // give 60.0; request code 1002 is the one onActivityResult handles.
                bundle.putDouble("extra", entity.getPrice() * number);
                UIUtils.jumpToPage(bundle, this, CouponActivity.class, 1002);
                break;
        }
    }

    /**
     * Stores the quantity before redrawing, so that a later createOrder call and the subtotal sent
     * to the coupon screen both use it.
     */
    @Override
    public void change(int number) {
        this.number = number;
        updateMoney(number);
    }

    ServiceEntity entity;

    /**
     * Writes the subtotal price*number to tvServiceMoney and the payable amount
     * price*number-jianmoney to tvActionMoney; e.g. price 25.0, number 3 and a coupon of 10 give
     * 75 and 65.
     */
    private void updateMoney(int number) {
        if (entity == null)
            return;
        tvServiceMoney.setMsg(UIUtils.getMoney(entity.getPrice() * number));
        String money = UIUtils.getMoney(entity.getPrice() * number - jianmoney);
        SpannableString span = new SpannableString(money);
        // Enlarges 1.4 times the characters from index 1 up to, but not including, the last '.';
        // for a string such as "X65.00" that is "65", leaving the first character and the decimals
        // at normal size.
        span.setSpan(new RelativeSizeSpan(1.4f), 1, money.lastIndexOf("."), 0);
        tvActionMoney.setText(span);
    }

    /**
     * Hands the created order to PayActivity under "extra" and finishes, so going back from
     * payment does not return to this form.
     */
    @Override
    public void onSucess(CreateOrderEntity createOrderEntity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra", createOrderEntity);
        UIUtils.jumpToPage(PayActivity.class, bundle);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker is ignored, which keeps the previous coupon and totals.
        if (resultCode== Activity.RESULT_OK){
            switch (requestCode){
                case 1002:
                    Coupon coupon = data.getParcelableExtra("extra");
                    // Keeps the coupon id for createOrder and its reduction for updateMoney; the
                    // row shows the coupon's threshold price and reduction.
                    couponId = coupon.getId();
                    jianmoney = coupon.getReduce_price();
                    tvCoupon.setMsg(String.format("满%s减%s", coupon.getPrice(),coupon.getReduce_price()));
                    // Redraws with the current quantity so the new reduction shows at once.
                    updateMoney(number);
                    break;
            }
        }
    }
}
