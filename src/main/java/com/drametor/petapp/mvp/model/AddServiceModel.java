/*
 * Supplies the data calls for creating, deleting and editing services. Every field goes to
 * GoodsService as a separate argument, not as one JSON string. Each method obtains GoodsService
 * from the repository manager and returns its Observable unsubscribed. The injected Gson and
 * Application are set after construction and released in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.mvp.contract.AddServiceContract;
import com.drametor.petapp.mvp.http.api.service.GoodsService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddServiceModel extends BaseModel implements AddServiceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared so that the model holds neither object after destroy.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Arguments are passed in exactly this order. Most of them are Strings, so swapping two of
     * them, for example price and unit, would still compile but would send each value into the
     * wrong field.
     */
    @Override
    public Observable<BaseResponse> addService(String name, String describe, int shopId, String price, String picture, String unit, String cover, String albums) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).addSrv(name, describe, shopId, price, picture, unit, cover, albums);
    }

    @Override
    public Observable<BaseResponse> srvDelete(int id) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).srvDelete(id);
    }

    /**
     * Takes the same fields as addService, in the same order, with the id of the record to change
     * placed first.
     */
    @Override
    public Observable<BaseResponse> editService(int id, String name, String describe, int shopId, String price, String picture, String unit, String cover, String albums) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).editSrv(id, name, describe, shopId, price, picture, unit, cover, albums);
    }
}
