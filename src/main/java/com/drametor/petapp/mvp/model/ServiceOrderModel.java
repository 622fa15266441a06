/*
 * Builds the network calls for listing orders and cancelling one, each reaching the order service
 * through the repository manager. getOrder and getShopOrder call two different list endpoints,
 * keyed by the signed-in user's id and shop id respectively, while cancel needs only the order
 * number. Gson and Application are set into fields after construction and cleared in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.ServiceOrderContract;
import com.drametor.petapp.mvp.http.api.service.OrderService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.order.OrderServiceEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * 服务订单
 */
@ActivityScope
public class ServiceOrderModel extends BaseModel implements ServiceOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ServiceOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<OrderServiceEntity>>> getOrder(int page, int status, String keyword) {

        // The user id is read from AuthManager on every call rather than at construction. The
        // constant 10 always follows the page number, so callers choose only page, status and
        // keyword.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).orderList(page, 10,status,keyword,
                AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseResponse<List<OrderServiceEntity>>> getShopOrder(int page, int status, String keyword) {

        // Same shape as getOrder, but the shop id replaces the user id and the call goes to
        // orderShopList.
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .orderShopList(page,10,status,keyword, AuthManager.getAuth().getShop_id());
    }

    @Override
    public Observable<BaseResponse> cancel(String orderNo) {

        return mRepositoryManager.obtainRetrofitService(OrderService.class).cancel(orderNo);
    }
}
