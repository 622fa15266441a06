/*
 * Sends the order screen's requests. createOrder forwards a caller-built JSON string to
 * OrderService, and defaultAddress asks AddressService for the signed-in user's default address.
 * Each method fetches its service from the repository manager on every call. Gson and Application
 * are field-injected and dropped in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.CommitOrderContract;
import com.drametor.petapp.mvp.http.api.service.AddressService;
import com.drametor.petapp.mvp.http.api.service.OrderService;
import com.drametor.petapp.mvp.http.entity.AddressEntity;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.order.CreateOrderEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CommitOrderModel extends BaseModel implements CommitOrderContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public CommitOrderModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Cleared after the base teardown, so neither field may be used once the model is
        // destroyed.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CreateOrderEntity>> createOrder(String json) {
        // The JSON string is sent as given; this method neither builds nor checks it.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).createOrder(json);

    }

    @Override
    public Observable<BaseResponse<AddressEntity>> defaultAddress() {
        // The user id is turned into text by appending it to an empty string, so id 42 is sent as
        // "42". AuthManager.getAuth() is read when this method runs.
        return mRepositoryManager.obtainRetrofitService(AddressService.class).getDefault(AuthManager.getAuth().getId() + "");

    }


}
