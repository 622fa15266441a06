/*
 * Fetches the list of shop labels from the StoreService Retrofit proxy held by the repository
 * manager and hands back the unsubscribed Observable. The request takes no arguments, so every
 * call sends the same request. Gson and Application are injected after construction and cleared
 * when the model is destroyed.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.mvp.contract.LableContract;
import com.drametor.petapp.mvp.http.api.service.StoreService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.shop.LableEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class LableModel extends BaseModel implements LableContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LableModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Releases both injected references after the base class has cleaned up.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The proxy is requested again on each call, and nothing is cached between calls.
     */
    @Override
    public Observable<BaseResponse<List<LableEntity>>> getLable() {
        return mRepositoryManager.obtainRetrofitService(StoreService.class)
                .getLable();
    }
}
