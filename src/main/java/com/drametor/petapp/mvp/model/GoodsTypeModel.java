/*
 * Loads one page of goods categories for the goods-type screen by handing the request to the
 * GoodsService Retrofit proxy from the repository manager. The Observable is returned as built, so
 * paging state and subscription stay with the caller. The injected Gson and Application are set
 * after construction and released in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.mvp.contract.GoodsTypeContract;
import com.drametor.petapp.mvp.http.api.service.GoodsService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class GoodsTypeModel extends BaseModel implements GoodsTypeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodsTypeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Base cleanup runs first, and then both injected fields are nulled.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * page and pageSize are forwarded unchanged and are not validated here. Zero or negative
     * values reach the service as given.
     */
    @Override
    public Observable<BaseResponse<List<TypeEntity>>> getGoodsType(int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class)
                .getType(page, pageSize);
    }
}
