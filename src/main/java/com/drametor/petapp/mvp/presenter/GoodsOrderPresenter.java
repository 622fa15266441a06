package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.GoodsOrderContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.order.OrderServiceEntity;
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
 * Presenter for the goods-order detail: loads the order and runs the buyer and shop actions on it.
 */
@ActivityScope
public class GoodsOrderPresenter extends BasePresenter<GoodsOrderContract.Model, GoodsOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public GoodsOrderPresenter(GoodsOrderContract.Model model, GoodsOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads one order; only a successful response reaches the view, a failure shows the server
     * message.
     */
    public void getOrder(String orderId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getOrder(orderId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<OrderServiceEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<OrderServiceEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.onSucess(response.getData());
                        } else {
                            MyToast.show(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The server message is shown either way; on success the view refreshes the lists and
     * closes.
     */
    public void cancel(String orderId) {
        // Cancel reports through cancle, not onSucess. The view refreshes the lists and closes
        // instead of reloading the order.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.cancel(orderId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        MyToast.show(response.getMsg());
                        if (response.isSuccess()) {
                            mRootView.cancle();
                        }
                    }
                });
    }

    /**
     * Reminds the shop to send the order. Only the server message is shown; the order does
     * not change, so the view is not told.
     */
    public void alert(String orderId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.alert(orderId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // isSuccess is not checked. The toast is the only outcome whether the
                        // reminder went through or not.
                        MyToast.show(response.getMsg());
                    }
                });
    }

    /**
     * The shop marks the order sent. The server message is shown either way; on success the
     * view reloads the order.
     */
    public void sureSend(String orderId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.sureSend(orderId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        MyToast.show(response.getMsg());
                        if (response.isSuccess()) {
                            // sureSend, sureCome and isAgree all end in the same onSucess. The
                            // view cannot tell which action succeeded, so its one handler must
                            // suit all three.
                            mRootView.onSucess();
                        }
                    }
                });
    }

    /**
     * The buyer confirms receipt; reported the same way as sureSend.
     */
    public void sureCome(String orderId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.sureCome(orderId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        MyToast.show(response.getMsg());
                        if (response.isSuccess()) {
                            mRootView.onSucess();
                        }
                    }
                });
    }

    /**
     * Answers an after-sale request: 1 agrees, 2 refuses. Reported the same way as sureSend.
     */
    public void isAgree(String orderId, int isAgree) {
        // isAgree is passed on unchecked. A value other than 1 or 2 goes to the server as given.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.isAgree(orderId, isAgree))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        MyToast.show(response.getMsg());
                        if (response.isSuccess()) {
                            mRootView.onSucess();
                        }
                    }
                });
    }

    /**
     * Requests already subscribed keep their own error handler, so nulling the field here does not
     * affect them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
