/*
 * Fragment-scoped data source for a goods listing with a shopping cart, built from GoodsService
 * calls on a Retrofit proxy obtained from the repository manager. Two methods read data: goods
 * types and a goods list. Three touch the cart: reading it, adding to it and updating an entry.
 * Every cart call prefixes the user id from AuthManager.getAuth(), so that call must return
 * non-null before any of them runs. Gson and Application are injected after construction and
 * cleared in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.GoodsContract;
import com.drametor.petapp.mvp.http.api.service.GoodsService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.goods.CartEntity;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.http.entity.shop.GoodsEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class GoodsModel extends BaseModel implements GoodsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public GoodsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are dropped after the parent teardown, so a destroyed model
        // keeps no Application.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<TypeEntity>>> getGoodsType(int userId, int typeId) {
        // The ids go out unchanged, and the caller supplies the user id here rather than
        // AuthManager.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getType(userId, typeId);
    }

    /**
     * @param userId 0 sends an empty value instead of the id
     */
    @Override
    public Observable<BaseResponse<List<GoodsEntity>>> getGoods(int type, int userId, String keyword, int indusId, String sort) {
        // For example, userId 0 sends "" and userId 42 sends "42". A fixed 1000 fills the second
        // position, followed by keyword, indusId and sort as given.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).goodsList(type, 1000, userId == 0 ? "" : "" + userId, keyword, indusId, sort);
    }

    @Override
    public Observable<BaseResponse<List<CartEntity>>> getShopping(int id) {
        // id travels after the user id from AuthManager.getAuth(). A null auth object makes
        // getId() throw before the request is built.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getShopCart(AuthManager.getAuth().getId(), id);
    }

    @Override
    public Observable<BaseResponse> addCart(int num, int type, int sku) {
        // This forwards num, type and sku in that order after the user id, then a fixed 0.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).addCart(AuthManager.getAuth().getId(), num, type, sku, 0);
    }

    @Override
    public Observable<BaseResponse> update(int cart, int num, int type) {
        // cart selects the existing entry, then num and type follow, with a constant 0 as the
        // final argument.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).updateCart(AuthManager.getAuth().getId(), cart, num, type, 0);
    }
}
