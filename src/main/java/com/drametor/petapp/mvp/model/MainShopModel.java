/*
 * Network calls for a shop screen: shop details, an order service code and the current user. Each
 * call takes the matching Retrofit interface (StoreService, OrderService or UserService) from the
 * repository manager and returns its Observable unchanged. Two calls read the signed-in user's id
 * from AuthManager inside the method body. The id therefore reflects the auth held when the
 * request is built, not when the model was made.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.MainShopContract;
import com.drametor.petapp.mvp.http.api.service.OrderService;
import com.drametor.petapp.mvp.http.api.service.StoreService;
import com.drametor.petapp.mvp.http.api.service.UserService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.Auth;
import com.drametor.petapp.mvp.http.entity.shop.ShopEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class MainShopModel extends BaseModel implements MainShopContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainShopModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The user id is turned into a string by concatenation, so an id of 42 is sent as "42".
     * AuthManager.getAuth() must not return null here, or the getId call throws a
     * NullPointerException.
     */
    @Override
    public Observable<BaseResponse<ShopEntity>> getShopDetail(String shopId) {
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getShopDetail(shopId, AuthManager.getAuth().getId() + "");
    }

    /**
     * The raw BaseResponse type leaves any payload untyped for the caller.
     */
    @Override
    public Observable<BaseResponse> serviceCode(String orderId, String code) {
        return mRepositoryManager.obtainRetrofitService(OrderService.class).serviceCode(orderId, code);
    }

    /**
     * Uses the same id-to-string lookup as getShopDetail, but sends it to UserService.
     */
    @Override
    public Observable<BaseResponse<Auth>> getUser() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUser(AuthManager.getAuth().getId() + "");
    }
}
