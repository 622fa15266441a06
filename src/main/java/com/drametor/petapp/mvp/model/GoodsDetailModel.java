/*
 * Serves the goods detail screen with three network calls, each made on a Retrofit proxy that the
 * repository manager returns for the given service interface. It loads one goods record, adds a
 * SKU to the cart, and pages through goods comments. The cart call takes the user id from
 * AuthManager, while the other two use only caller values plus fixed constants. Gson and
 * Application are injected after construction and cleared in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.GoodsDetailContract;
import com.drametor.petapp.mvp.http.api.service.CircleService;
import com.drametor.petapp.mvp.http.api.service.GoodsService;
import com.drametor.petapp.mvp.http.entity.BaseListResponse;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.circle.EvaluteEntity;
import com.drametor.petapp.mvp.http.entity.shop.GoodsModelEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class GoodsDetailModel extends BaseModel implements GoodsDetailContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodsDetailModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing the injected fields after the parent teardown stops a destroyed model from
        // holding the Application.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<GoodsModelEntity>> getGoods(int goodsId) {
        // goodsId is passed through unchanged, and the returned Observable sends nothing until it
        // is subscribed to.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getGoods(goodsId);
    }

    @Override
    public Observable<BaseResponse> addGoods(int sku, int num, int type) {
        // This sends the user id, then sku, num and type, and finally a fixed 0.
        // AuthManager.getAuth() must be non-null, or getId() throws.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).addCart(AuthManager.getAuth().getId(), sku, num, type, 0);
    }

    @Override
    public Observable<BaseListResponse<EvaluteEntity>> getComment(int industryId, int pageNum, int pageSize) {
        // industryId sits first, with a fixed 1 in the second and fifth positions around pageNum
        // and pageSize. Only the industry and paging vary between calls.
        return mRepositoryManager.obtainRetrofitService(CircleService.class).comGoodsList(industryId, 1, pageNum, pageSize, 1);
    }
}
