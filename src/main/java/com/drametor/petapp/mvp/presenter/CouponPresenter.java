package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.CouponContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.Coupon;
import com.drametor.petapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the coupon list; loads one page at a time.
 */
@ActivityScope
public class CouponPresenter extends BasePresenter<CouponContract.Model, CouponContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CouponPresenter(CouponContract.Model model, CouponContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Counts getCoupon calls, so that the answer to a page that a later call has replaced (a
     * refresh while the next page loads) is dropped.
     */
    private int couponCalls;

    /**
     * A successful response hands the page to the view. A failed response or a network error
     * calls onFail, so the view can end loading and show its empty state.
     */
    public void getCoupon(int page) {
        int call = ++couponCalls;
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCoupon(page))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<Coupon>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<Coupon>> listBaseResponse) {
                        if (call != couponCalls) {
                            return;
                        }
                        if (listBaseResponse.isSuccess()) {
                            mRootView.coupon(listBaseResponse.getData());
                        } else {
                            mRootView.onFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (call == couponCalls) {
                            mRootView.onFail();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
