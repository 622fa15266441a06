/*
 * Gives the shop side of order handling its network calls, all through the order service from the
 * repository manager. It lists the shop's orders and offers cancel, sureSend and isAgree calls
 * that take an order number, with isAgree also taking a status. Only the list call depends on the
 * signed-in user, through the shop id. Gson and Application are field-injected after construction
 * and cleared in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.ShopOrderContract;
import com.drametor.petapp.mvp.http.api.service.OrderService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.order.OrderServiceEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ShopOrderModel extends BaseModel implements ShopOrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopOrderModel(IRepositoryManager repositoryManager) {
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

        // Same endpoint and arguments as ServiceOrderModel.getShopOrder, including the constant 10
        // after the page number. The shop id is read from AuthManager each time this runs.
        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .orderShopList(page, 10,status,keyword, AuthManager.getAuth().getShop_id());
    }

    @Override
    public Observable<BaseResponse> cancel(String orderNo) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).cancel(orderNo);
    }

    @Override
    public Observable<BaseResponse> sureSend(String orderNo) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).sureSend(orderNo);
    }

    @Override
    public Observable<BaseResponse> isAgree(String orderNo, int status) {
        // The status is forwarded as is; nothing here restricts which values are allowed.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).isAgree(orderNo,status);
    }
}
