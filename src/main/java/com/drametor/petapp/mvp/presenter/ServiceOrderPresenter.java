package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.ServiceOrderContract;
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
 * Presenter for the service-order list, on the customer side and on the shop side.
 */
@ActivityScope
public class ServiceOrderPresenter extends BasePresenter<ServiceOrderContract.Model, ServiceOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ServiceOrderPresenter(ServiceOrderContract.Model model, ServiceOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Counts getOrder calls, so that the answer to a page that a later call has replaced (a
     * refresh while the next page loads) is dropped.
     */
    private int orderCalls;

    /**
     * Loads one page of the user's service orders. A successful response hands the page to the
     * view; a failed response or a network error calls onFail.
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
     * Counts getShopOrder calls, so that the answer to a page that a later call has replaced (a
     * refresh while the next page loads) is dropped.
     */
    private int shopOrderCalls;

    /**
     * Same as getOrder, for the orders of the signed-in user's shop.
     */
    public void getShopOrder(int page, int type, String state) {
        int call = ++shopOrderCalls;
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getShopOrder(page, type, state))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderServiceEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<OrderServiceEntity>> listBaseResponse) {
                        if (call != shopOrderCalls) {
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
                        if (call == shopOrderCalls) {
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
