/*
 * Sends a top-up of an amount with a payment type through the model and gives the server's answer
 * to the view. Each call to pay subscribes once with the injected error handler, and onDestroy
 * then drops the injected references.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.RechargeContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.utils.RxUtils;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Wallet top-up: creates the charge on the server, whose data is handed to the payment SDK by
 * the view.
 */
@ActivityScope
public class RechargePresenter extends BasePresenter<RechargeContract.Model, RechargeContract.View> {
    /**
     * This is passed to each subscriber, so that errors thrown by a request go to it instead of
     * reaching onNext.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public RechargePresenter(RechargeContract.Model model, RechargeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The model sends its first argument as money and its second as payType.
     */
    public void pay(String money, String payType) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.pay(money, payType))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // Both checks are needed: a success that carries no data gives the view
                        // nothing to hand on, so it falls through to the toast like a failure. The
                        // whole response, not only its data, goes to the view.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.onSucess(response);
                        } else {
                            MyToast.show(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base cleanup, so the presenter no longer holds the
        // application or framework objects once the screen is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
