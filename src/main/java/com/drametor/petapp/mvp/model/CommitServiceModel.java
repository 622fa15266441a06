/*
 * Creates a service order through OrderService. It sends the signed-in user's id, the service id,
 * the coupon id as text and the address id. Gson and Application are field-injected and cleared on
 * destroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.CommitServiceContract;
import com.drametor.petapp.mvp.http.api.service.OrderService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.order.CreateOrderEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CommitServiceModel extends BaseModel implements CommitServiceContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public CommitServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        // Cleared after the base teardown; any later use of these fields finds null.
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<CreateOrderEntity>> createSrvOrder(int srvId, int couponId, int addressId) {

        // A couponId of 0 is sent as an empty string and any other value as its decimal text, so
        // 15 becomes "15" and -1 becomes "-1". The user id is read from AuthManager when this
        // method runs.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).createSrvOrder(AuthManager.getAuth().getId(), srvId, couponId != 0 ? couponId + "" : "", addressId);

    }


}
