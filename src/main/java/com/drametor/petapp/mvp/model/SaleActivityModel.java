/*
 * Activity-scoped model that submits an applySale request through the OrderService interface from
 * the repository manager, and drops its injected Gson and Application in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.mvp.contract.SaleActivityContract;
import com.drametor.petapp.mvp.http.api.service.OrderService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * 退货申请
 */
@ActivityScope
public class SaleActivityModel extends BaseModel implements SaleActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SaleActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Quantity, pid, col and cause go to OrderService.applySale in the same order. Unlike pay in
     * RechargeModel, no AuthManager id is added, and nothing is sent until a caller subscribes to
     * the returned Observable.
     */
    @Override
    public Observable<BaseResponse> applySale(int num, String pid, String col, String cause) {

        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .applySale(num,pid,col,cause);
    }
}
