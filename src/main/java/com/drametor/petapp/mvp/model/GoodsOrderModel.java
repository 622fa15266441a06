/*
 * Gives the order-detail presenter its network calls. Each method asks the shared repository
 * manager for the OrderService Retrofit proxy and returns that proxy's Observable unchanged, so
 * subscribing, threading and error handling are left to the caller. Every request passes the order
 * number string straight through. The Gson and Application fields are set after construction and
 * cleared in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.mvp.contract.GoodsOrderContract;
import com.drametor.petapp.mvp.http.api.service.OrderService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.order.OrderServiceEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GoodsOrderModel extends BaseModel implements GoodsOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodsOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Runs the base cleanup first and then drops both injected references. Any later read of these
     * fields sees null until they are injected again.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Nothing is sent until the returned Observable is subscribed, and the service proxy is
     * requested from the repository manager again on every call.
     */
    @Override
    public Observable<BaseResponse<OrderServiceEntity>> getOrder(String orderNumber) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .getOrder(orderNumber);
    }

    @Override
    public Observable<BaseResponse> cancel(String number) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .cancel(number);
    }

    @Override
    public Observable<BaseResponse> alert(String number) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .alert(number);
    }

    @Override
    public Observable<BaseResponse> sureCome(String number) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .sureCome(number);
    }

    @Override
    public Observable<BaseResponse> sureSend(String number) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .sureSend(number);
    }

    /**
     * The int flag is forwarded untouched and no range is checked here.
     */
    @Override
    public Observable<BaseResponse> isAgree(String number, int isAgree) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .isAgree(number,isAgree);
    }
}
