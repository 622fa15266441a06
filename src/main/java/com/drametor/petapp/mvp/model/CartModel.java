/*
 * Reads, updates and deletes shopping cart entries for the logged-in user through the GoodsService
 * Retrofit interface, and each call returns an Observable. Every request reads the user id from
 * AuthManager when it is called, and the model keeps no cart data of its own. It is
 * fragment-scoped, and onDestroy releases the injected Gson and Application.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.CartContract;
import com.drametor.petapp.mvp.http.api.service.GoodsService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.goods.CartEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class CartModel extends BaseModel implements CartContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CartModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseResponse<List<CartEntity>>> getShopping() {
        // The trailing 0 is passed as-is here and in update; GoodsService defines what it means.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getCart(AuthManager.getAuth().getId(), 0);
    }

    @Override
    public Observable<BaseResponse> update(int cartId, int goodsId, int goodsNum) {
        // The argument order is user id, cart id, goods id, new quantity, then the constant 0.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).updateCart(AuthManager.getAuth().getId(), cartId, goodsId, goodsNum, 0);
    }

    @Override
    public Observable<BaseResponse> del(int cardId) {
        // cardId is sent first and the user id second, which is the reverse of the order that
        // update uses.
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).cartDetete(cardId, AuthManager.getAuth().getId());
    }
}
