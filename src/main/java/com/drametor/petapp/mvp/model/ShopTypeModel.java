/*
 * Fetches the list of type classes from the store service through the repository manager.
 * getTypeClass takes no input and does not depend on the signed-in user. Gson and Application are
 * injected into fields after construction and set to null in onDestroy once the base class has
 * torn down.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.mvp.contract.ShopTypeContract;
import com.drametor.petapp.mvp.http.api.service.StoreService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ShopTypeModel extends BaseModel implements ShopTypeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<TypeEntity>>> getTypeClass() {

        // A new service lookup happens on each call, and no result is kept in this model.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getShopClass();
    }
}
