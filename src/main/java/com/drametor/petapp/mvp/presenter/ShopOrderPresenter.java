package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.ShopOrderContract;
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

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the shop's goods orders: the paged list by state and the order actions (cancel,
 * ship, agree or refuse an after-sale request).
 */
@ActivityScope
public class ShopOrderPresenter extends BasePresenter<ShopOrderContract.Model, ShopOrderContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ShopOrderPresenter(ShopOrderContract.Model model, ShopOrderContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Counts getOrder calls, so that the answer to a page that a later call has replaced (a
     * refresh while the next page loads) is dropped.
     */
    private int orderCalls;

    /**
     * One page of orders of the given type in the given state ("all" or a state code). A failed
     * response and an error both call onFail so the empty view is updated.
     */
    public void getOrder(int page, int type, String state) {
        int call = ++orderCalls;
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getOrder(page, type, state))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<OrderServiceEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<OrderServiceEntity>> response) {
                        if (call != orderCalls) {
                            return;
                        }
                        if (response.isSuccess()) {
                            mRootView.onSucess(response.getData());
                        } else {
                            MyToast.show(response.getMsg());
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

    public void cancel(String orderId) {
        action(mModel.cancel(orderId));
    }

    public void sureSend(String orderId) {
        action(mModel.sureSend(orderId));
    }

    /**
     * status 1 agrees to the after-sale request, 2 refuses it.
     */
    public void isAgree(String orderId, int status) {
        action(mModel.isAgree(orderId, status));
    }

    /**
     * The server message is shown for every order action; a success makes the view reload page 1.
     */
    private void action(Observable<BaseResponse> observable) {
        RxUtils.applySchedulers(mRootView)
                .apply(observable)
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
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
