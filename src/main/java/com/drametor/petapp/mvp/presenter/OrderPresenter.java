package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.OrderContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.order.OrderServiceEntity;
import com.drametor.petapp.utils.RxUtils;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the buyer's goods-order lists: pages the orders and runs the list actions.
 */
@ActivityScope
public class OrderPresenter extends BasePresenter<OrderContract.Model, OrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public OrderPresenter(OrderContract.Model model, OrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Counts getOrder calls, so that the answer to a page that a later call has replaced (a
     * refresh while the next page loads) is dropped.
     */
    private int orderCalls;

    /**
     * Loads one page of the user's orders of the given type and state. A successful response
     * hands the page to the view; a failed response or a network error calls onFail.
     */
    public void getOrder(int page, int type, String state) {
        int call = ++orderCalls;
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getOrder(page, type, state))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderServiceEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<OrderServiceEntity>> listBaseResponse) {
                        if (call != orderCalls) {
                            return;
                        }
                        if (listBaseResponse.isSuccess()) {
                            mRootView.onSucess(listBaseResponse.getData());
                        } else {
                            mRootView.onFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (call == orderCalls) {
                            mRootView.onFail();
                        }
                    }
                });
    }

    /**
     * The server message is shown either way; on success the view reloads page 1.
     */
    public void cancel(String orderId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.cancel(orderId))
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
     * Reminds the shop to send the order. Only the server message is shown; the list does not
     * change, so the view is not told.
     */
    public void alert(String orderId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.alert(orderId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        MyToast.show(response.getMsg());
                    }
                });
    }

    /**
     * The buyer confirms receipt; reported the same way as cancel.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
