/*
 * Sends a service order to the server and passes the created order to the view. createOrder is the
 * single request: the model builds it from the service id, coupon id and unit count. The reply
 * decides between the view callback and a toast, and onDestroy clears the injected helpers
 * afterwards.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.CommitServiceContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.order.CreateOrderEntity;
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
 * Presenter for the service order form.
 */
@ActivityScope
public class CommitServicePresenter extends BasePresenter<CommitServiceContract.Model, CommitServiceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CommitServicePresenter(CommitServiceContract.Model model, CommitServiceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Orders number units of the service serviceId; a couponId of 0 means no coupon. The created
     * order goes to the view, which opens payment.
     */
    public void createOrder(int serviceId, int couponId, int number) {
        // Arguments go to createSrvOrder in the order they arrive: service, coupon, then count.
        // Swapping two of these ints would still compile, so keep the order when editing either
        // side.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.createSrvOrder(serviceId, couponId, number))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CreateOrderEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<CreateOrderEntity> response) {
                        // Only a successful response reaches onSucess with the created order. Any
                        // other response shows only its message, and a network error goes to
                        // mErrorHandler without calling the view.
                        if (response.isSuccess()) {
                            mRootView.onSucess(response.getData());
                        } else {
                            MyToast.show(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the base class finishes its own teardown before these
        // references are dropped.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
