/*
 * Supplies the store screen with network data by turning each request into an Observable from a
 * Retrofit service that the repository manager provides. Shop details and favouriting go through
 * StoreService, while reading the cart and changing quantities go through GoodsService. Gson and
 * Application are set by field injection after the constructor runs and are cleared in onDestroy,
 * so they can be used only between those two points. Every request except the logged-out branch of
 * getShopDetail reads the current user's id from AuthManager.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.StoreContract;
import com.drametor.petapp.mvp.http.api.service.GoodsService;
import com.drametor.petapp.mvp.http.api.service.StoreService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.goods.CartEntity;
import com.drametor.petapp.mvp.http.entity.shop.ShopEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class StoreModel extends BaseModel implements StoreContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public StoreModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected references are dropped so the model
        // stops holding the Application and Gson.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<ShopEntity>> getShopDetail(String id) {
        // A logged-in user gets the detail call that also carries their id as a string, made by
        // concatenating with an empty string. Logged-out users get the overload that takes only
        // the shop id.
        if (AuthManager.isLogin())
            return mRepositoryManager.obtainRetrofitService(StoreService.class).getShopDetail(id, "" + AuthManager.getAuth().getId());
        else
            return mRepositoryManager.obtainRetrofitService(StoreService.class).getShopDetail(id);
    }

    @Override
    public Observable<BaseResponse<String>> collect(int shopId) {
        // Unlike getShopDetail, no isLogin check comes before getAuth here.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).collect(AuthManager.getAuth().getId(), shopId);
    }

    @Override
    public Observable<BaseResponse<List<CartEntity>>> getShopping(int shopId) {
        // The cart is read per shop, so the same user gets a separate list for each shopId.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getShopCart(AuthManager.getAuth().getId(), shopId);
    }

    @Override
    public Observable<BaseResponse> update(int shopId, int goodsId, int number) {
        // The user's id, shop, goods and new quantity are passed straight through, and a fixed 0
        // is passed as the last argument.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).updateCart(AuthManager.getAuth().getId(), shopId, goodsId, number, 0);

    }

}
