/*
 * Backs the goods management screen with two GoodsService calls made through the repository
 * manager's Retrofit proxy. One lists goods types and the other lists goods with paging and
 * filters. Gson and Application are injected after construction and set to null in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.mvp.contract.GoodsManageContract;
import com.drametor.petapp.mvp.http.api.service.GoodsService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.http.entity.shop.GoodsEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class GoodsManageModel extends BaseModel implements GoodsManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodsManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Parent teardown runs first. The model then lets go of its injected references.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<TypeEntity>>> getGoodsType(int userId, int typeId) {
        // Both ids are forwarded unchanged. No user id is read from AuthManager here, so the
        // caller must supply it.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getType(userId, typeId);
    }

    @Override
    public Observable<BaseResponse<List<GoodsEntity>>> getGoods(int type, int state, String keyword, int page, String sort) {
        // This passes type, then a fixed page size of 10, then state, keyword, page and sort. For
        // example, page 2 with size 10 covers items 11–20 if paging starts at 1.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).goodsManagerList(type, 10, state, keyword, page, sort);
    }

}
