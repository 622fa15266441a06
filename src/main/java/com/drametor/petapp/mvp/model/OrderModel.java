/*
 * Network calls for an order list and three per-order actions, all through the OrderService
 * interface taken from the repository manager. getOrder pages through the signed-in user's orders,
 * filtered by state and type. cancel, alert and sureCome each send one order id and return an
 * untyped BaseResponse Observable. Gson and Application are field-injected after construction and
 * cleared in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.OrderContract;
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
public class OrderModel extends BaseModel implements OrderContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public OrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Arguments go to orderList by position: page, fixed size 10, orderState, type, then the user
     * id. For example, page 3 with state 1 and type "a" sends (3, 10, 1, "a", id). The id is read
     * from AuthManager at call time, so a null auth object throws here.
     */
    @Override
    public Observable<BaseResponse<List<OrderServiceEntity>>> getOrder(int page, int orderState, String type) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).orderList(
                page, 10, orderState, type, AuthManager.getAuth().getId()
        );
    }

    /**
     * This and the next two actions only forward the order id, and no local state changes.
     */
    @Override
    public Observable<BaseResponse> cancel(String id) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).cancel(id);
    }

    @Override
    public Observable<BaseResponse> alert(String id) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).alert(id);
    }

    @Override
    public Observable<BaseResponse> sureCome(String id) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).sureCome(id);
    }
}
