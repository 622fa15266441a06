/*
 * Supplies the data calls for adding, loading, deleting and editing goods. Each method obtains the
 * GoodsService interface from the repository manager and returns that call's Observable without
 * subscribing, so threading and subscription are left to the caller. The Gson and Application
 * fields are filled after construction and dropped in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.mvp.contract.AddGoodsContract;
import com.drametor.petapp.mvp.http.api.service.GoodsService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.shop.GoodsModelEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class AddGoodsModel extends BaseModel implements AddGoodsContract.Model {
    /**
     * Filled by field injection after the constructor returns, so it is still null while the
     * constructor runs; no method here reads it.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddGoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references lets them be released along with the model; anything that
        // reads them after destroy gets null.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> addGoods(String json) {
        // The JSON string is handed on unchanged; nothing here builds or checks it.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).add(json);
    }

    @Override
    public Observable<BaseResponse<GoodsModelEntity>> getGoods(int sid) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getGoods(sid);
    }

    @Override
    public Observable<BaseResponse> goodsDelete(int id) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).goodsDelete(id);
    }

    @Override
    public Observable<BaseResponse> editGoods(String json) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).goodsEdit(json);
    }
}
