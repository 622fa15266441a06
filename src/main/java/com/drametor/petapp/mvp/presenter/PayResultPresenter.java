/*
 * Fetches one order by its order number for the payment result page and passes it to the view. The
 * request goes through RxUtils for this view and an ErrorHandleSubscriber, so transport errors are
 * handled by the injected RxErrorHandler rather than here. onDestroy clears the injected
 * references once the page is gone.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.PayResultContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.order.OrderServiceEntity;
import com.drametor.petapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the payment result page; it loads the paid order so the page can open its
 * details.
 */
@ActivityScope
public class PayResultPresenter extends BasePresenter<PayResultContract.Model, PayResultContract.View> {
    /**
     * These are field-injected after construction, so they are unavailable in the constructor;
     * mErrorHandler is the only one this class reads.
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
    public PayResultPresenter(PayResultContract.Model model, PayResultContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only a successful response reaches the view; the result page itself is already shown.
     */
    public void getOrder(String orderNo) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getOrder(orderNo))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderServiceEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderServiceEntity> response) {
                        // A failed response is dropped without a message or a view callback, so
                        // the page keeps what it already shows.
                        if (response.isSuccess()) {
                            mRootView.onSucess(response.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class teardown runs first, then the injected fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
