package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.CommitOrderContract;
import com.drametor.petapp.mvp.http.entity.AddressEntity;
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
 * Presenter for the goods order form: the default address and the order itself.
 */
@ActivityScope
public class CommitOrderPresenter extends BasePresenter<CommitOrderContract.Model, CommitOrderContract.View> {
    /**
     * Dagger injects these after the constructor. onDestroy clears them.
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
    public CommitOrderPresenter(CommitOrderContract.Model model, CommitOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The view treats null as "no default address", so a failed response is passed on as null and
     * the form asks the user to add one.
     */
    public void defaultAddress() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.defaultAddress())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AddressEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AddressEntity> response) {
                        // Only the success flag decides. Data in a failed response is dropped even
                        // if present. A network error goes to mErrorHandler, and defaultAddress is
                        // not called.
                        mRootView.defaultAddress(response.isSuccess() ? response.getData() : null);
                    }
                });
    }

    /**
     * Sends the order JSON; the created order goes to the view, which opens payment. A failure
     * shows the server message.
     */
    public void createOrder(String json) {
        // The JSON string is passed to the model as the caller built it. Nothing here checks it.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.createOrder(json))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<CreateOrderEntity>>(mErrorHandler) {
                    // There is no onError override. After a network error the view gets no
                    // callback and payment does not open.
                    @Override
                    public void onNext(BaseResponse<CreateOrderEntity> response) {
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
        // This drops the injected references when the activity scope ends.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
