/*
 * Fetches a single order by id through OrderService, using the repository manager's Retrofit
 * service, for the pay-result contract. It holds injected Gson and Application references until
 * onDestroy clears them.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.mvp.contract.PayResultContract;
import com.drametor.petapp.mvp.http.api.service.OrderService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.order.OrderServiceEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PayResultModel extends BaseModel implements PayResultContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PayResultModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Clears both injected fields after base teardown, so they read as null afterward.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<OrderServiceEntity>> getOrder(String id) {
        // Unlike the user-scoped calls in the neighbouring models, this request uses no
        // AuthManager id; the given id is forwarded unchanged.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).getOrder(id);
    }
}
