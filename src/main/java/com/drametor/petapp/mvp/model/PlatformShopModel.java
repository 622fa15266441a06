/*
 * Serves the platform shop contract through GoodsService calls made on the repository manager's
 * Retrofit service: goods types, a filtered goods list, the cart and cart updates. The cart calls
 * read the user id from AuthManager, while the type and list calls do not. The injected Gson and
 * Application fields are nulled in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.PlatformShopContract;
import com.drametor.petapp.mvp.http.api.service.GoodsService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.goods.CartEntity;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.http.entity.shop.GoodsEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class PlatformShopModel extends BaseModel implements PlatformShopContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PlatformShopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Runs base teardown first and then drops the injected references, so they are null for
        // the rest of the instance's life.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<TypeEntity>>> getGoodsType(int type) {
        // Sends the caller's type followed by the constant 1.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getType(type, 1);
    }

    @Override
    public Observable<BaseResponse<List<GoodsEntity>>> getGoods(int flow, int tag, String key, int type,String sort,String price) {
        // A tag of 0 is sent as an empty string, and any other tag as its decimal text, so 7
        // becomes "7". The constant 10 follows flow, and key, type, sort and price pass through
        // unchanged.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).goodsList(flow, 10, tag == 0 ? "" : tag + "", key, type,sort,price);
    }

    @Override
    public Observable<BaseResponse<List<CartEntity>>> getShopping(int flow) {

        // Requires a non-null AuthManager.getAuth(), since getId() is called on it before the
        // request is built.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getShopCart(AuthManager.getAuth().getId(), flow);
    }

    @Override
    public Observable<BaseResponse> update(int goodid, int num, int specsid) {
        // Sends the user id first and the constant 1 last. The response type is a raw
        // BaseResponse, so callers receive an untyped body.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).updateCart(AuthManager.getAuth().getId(), goodid, num, specsid, 1);

    }
}
