/*
 * Activity-scoped model that sends a charge request through the OrderService interface from the
 * repository manager, keeping the injected Gson and Application until onDestroy clears them.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.RechargeContract;
import com.drametor.petapp.mvp.http.api.service.OrderService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 *账户充值
 */
@ActivityScope
public class RechargeModel extends BaseModel implements RechargeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public RechargeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * OrderService.charge takes the user id between the pay code and the amount, so its argument
     * order differs from this method's parameters. The money value stays a string and is passed on
     * unchanged.
     */
    @Override
    public Observable<BaseResponse<Object>> pay(String payCode, String money) {

        return mRepositoryManager.obtainRetrofitService(OrderService.class)
                .charge(payCode,AuthManager.getAuth().getId(),money);
    }
}
