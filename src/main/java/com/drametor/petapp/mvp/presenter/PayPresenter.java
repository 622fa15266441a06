package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.PayContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.Auth;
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
 * Presenter for the payment page: the user's balance and the payment request.
 */
@ActivityScope
public class PayPresenter extends BasePresenter<PayContract.Model, PayContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public PayPresenter(PayContract.Model model, PayContract.View rootView) {
        super(model, rootView);
    }

    /**
     * On success the user is saved through AuthManager before the view shows the balance.
     */
    public void getUser() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getUser())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Auth>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Auth> response) {
                        // A failed response is dropped quietly: no message is shown and the view
                        // is not called.
                        if (response.isSuccess()) {
                            // The record is saved before the view is told, so anything the view
                            // reads from AuthManager already holds it.
                            AuthManager.save(response.getData());
                            mRootView.onSucess(response.getData());
                        }
                    }
                });
    }

    /**
     * Pays the order orderNo with payType ("balance", "alipay" or "wxpay"). Only a success reaches
     * the view, which reads the payload at once (a failed response may carry none); a failure shows
     * the server message and leaves the user on this page to retry.
     */
    public void pay(String orderNo, String payType) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.pay(orderNo, payType))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        if (response.isSuccess()) {
                            // The whole response goes to the view, not just its data; the view
                            // reads the payload itself.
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
        // The injected references are dropped after the base teardown.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
