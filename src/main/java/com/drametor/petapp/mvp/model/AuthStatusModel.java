/*
 * Fetches the details of one shop through StoreService. Each request pairs the given shop id with
 * the current user's id, which is read from AuthManager on every call. The result is returned as
 * an unsubscribed Observable. Gson and Application are injected after construction and cleared on
 * destroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.AuthStatusContract;
import com.drametor.petapp.mvp.http.api.service.StoreService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.shop.ShopEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AuthStatusModel extends BaseModel implements AuthStatusContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AuthStatusModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ShopEntity>> getShopDetail(String id) {
        // The user id is turned into text by string concatenation, so 42 becomes "42"; both
        // arguments are passed as strings.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getShopDetail(id, AuthManager.getAuth().getId() + "");
    }
}
