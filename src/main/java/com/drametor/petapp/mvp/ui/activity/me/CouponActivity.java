/*
 * Lists the user's coupons page by page. When the screen is opened with a non-zero amount, it also
 * lets the user pick a coupon that is returned to the caller. One pageNumber is shared by the
 * refresh lambda, the load-more lambda and the presenter callbacks coupon and onFail: page 1
 * replaces the rows and any higher page appends them. A Coupon posted on the EventBus is treated
 * as the pick. It is sent back under "extra" only if an amount was passed in and the coupon's
 * price is no higher than that amount.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerCouponComponent;
import com.drametor.petapp.mvp.contract.CouponContract;
import com.drametor.petapp.mvp.http.entity.me.Coupon;
import com.drametor.petapp.mvp.presenter.CouponPresenter;
import com.drametor.petapp.mvp.ui.adapter.CouponAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * <p>
 * 优惠券
 */
public class CouponActivity extends BaseSupportActivity<CouponPresenter> implements CouponContract.View {


    @BindView(R.id.lv_coupon)
    RecyclerView lvCoupon;
    @BindView(R.id.swipe_coupon)
    SwipeRefreshLayout swipeCoupon;


    CouponAdapter couponAdapter;
    private int pageNumber = 1;
    /**
     * Read from the launching intent's "extra" double. A value of 0, which is also the default
     * when the extra is absent, makes onEvent ignore every coupon.
     */
    private double money=0;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCouponComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_coupon;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("优惠券");
        money=getIntent().getDoubleExtra("extra",0);
        RefreshUtils.initList(lvCoupon, 1);
        mPresenter.getCoupon(pageNumber);

        couponAdapter = new CouponAdapter();
        lvCoupon.setAdapter(couponAdapter);

        // Ends load more, resets to page 1 and reloads; the result then replaces the list in
        // coupon.
        swipeCoupon.setOnRefreshListener(() -> {
            couponAdapter.loadMoreEnd(true);
            pageNumber = 1;
            mPresenter.getCoupon(pageNumber);
        });

        couponAdapter.setOnLoadMoreListener(() -> {
            // Stops the refresh spinner and then asks for the next page. If that page fails,
            // onFail steps pageNumber back so the next scroll requests the same page again.
            swipeCoupon.setRefreshing(false);
            pageNumber++;
            mPresenter.getCoupon(pageNumber);
        }, lvCoupon);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // The null check means a presenter callback that arrives after the bindings are cleared
        // does not crash.
        if (swipeCoupon != null) {
            swipeCoupon.setRefreshing(false);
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
    public void coupon(List<Coupon> list) {
        // For example, page 1 with 10 coupons replaces the list. Page 2 with an empty or null list
        // ends load more and returns before loadMoreComplete is called.
        if (pageNumber == 1) {
            couponAdapter.setNewData(list);
            couponAdapter.disableLoadMoreIfNotFullPage();
        } else {
            if (list == null || list.size() == 0) {
                couponAdapter.loadMoreEnd();
                return;
            }
            couponAdapter.addData(list);
        }
        couponAdapter.loadMoreComplete();
        RefreshUtils.noEmpty(couponAdapter, lvCoupon);
    }

    @Override
    public void onFail() {
        // A failure above page 1 moves the counter back one page, for example from 2 to 1, and
        // shows the footer's failed state. A failure on page 1 only refreshes the empty-state
        // check.
        if (pageNumber > 1) {
            pageNumber--;
            couponAdapter.loadMoreFail();
        }
        RefreshUtils.noEmpty(couponAdapter, lvCoupon);
    }


    @Subscribe
    public void onEvent(Coupon coupon) {
        // With money at 50.0, a coupon priced 30 is returned and the screen closes, while one
        // priced 60 is ignored and the screen stays open. With money at 0, every coupon is
        // ignored.
        if(money==0){
            return;
        }

        if(coupon.getPrice()>money){
            return;
        }

        // Reuses the launching intent and replaces its "extra" amount with the chosen Coupon, so
        // the caller reads the pick under the same key it used to send the amount.
        Intent intent=getIntent();
        intent.putExtra("extra",coupon);
        setResult(RESULT_OK,intent);
        finish();
    }
}
