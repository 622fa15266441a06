/*
 * Backs the home fragment with four read-only requests: banners, sort options, shop classes and a
 * paged shop list. Each request goes through a Retrofit proxy obtained from the repository
 * manager, and each Observable is returned without being subscribed. getBanner reads the current
 * city from LocationManeger, and getStore reads the login state from AuthManager at the moment of
 * the call. Later changes to either reach the server only on the next call.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.manage.LocationManeger;
import com.drametor.petapp.mvp.contract.HomeContract;
import com.drametor.petapp.mvp.http.api.service.HomeService;
import com.drametor.petapp.mvp.http.api.service.StoreService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.BannerEntity;
import com.drametor.petapp.mvp.http.entity.home.SortEntity;
import com.drametor.petapp.mvp.http.entity.home.StoreEntity;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

/**
 * Fragment-scoped, unlike the activity-scoped models around it.
 */
@FragmentScope
public class HomeModel extends BaseModel implements HomeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public HomeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    /**
     * Nulls the injected fields after the base cleanup.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    /**
     * The literal arguments 1, 100 and 0 are sent exactly as written. Only the city value varies
     * between calls.
     */
    @Override
    public Observable<BaseResponse<List<BannerEntity>>> getBanner() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getBanner(1, 100, LocationManeger.getCity(), 0);
    }

    @Override
    public Observable<BaseResponse<List<SortEntity>>> getSort() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class)
                .getSort();
    }

    /**
     * Shop classes come from StoreService, not HomeService, even though this sits beside the home
     * calls.
     */
    @Override
    public Observable<BaseResponse<List<TypeEntity>>> getType() {
        return mRepositoryManager.obtainRetrofitService(StoreService.class)
                .getShopClass();
    }

    /**
     * Both branches send the same arguments except one. In the eighth position a logged-out user
     * sends 0, while a logged-in user sends the id from AuthManager.getAuth(). The second argument
     * is fixed at 10 whatever the caller wants. The string parameters are passed through
     * unchanged, null included.
     */
    @Override
    public Observable<BaseResponse<List<StoreEntity>>> getStore(int page, int orderType, String classIds,
                                                                String lableIds, String lon, String lat, int sort, String name) {

        // The login check happens first, so getAuth() is only dereferenced when isLogin() reports
        // true.
        if (!AuthManager.isLogin()) {
            return mRepositoryManager.obtainRetrofitService(StoreService.class)
                    .getShop(page, 10, orderType,
                            classIds, lableIds,
                            lon, lat, 0, sort, name);
        } else {
            return mRepositoryManager.obtainRetrofitService(StoreService.class)
                    .getShop(page, 10, orderType,
                            classIds, lableIds,
                            lon, lat, AuthManager.getAuth().getId(), sort, name);
        }
    }
}
