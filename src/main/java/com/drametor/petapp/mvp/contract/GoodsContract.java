/*
 * Covers goods listing, goods types and the shopping cart: the model fetches goods pages, types
 * and cart pages, updates a cart line and adds to the cart. The view has one callback per list
 * type plus three no-argument callbacks for the other outcomes.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.goods.CartEntity;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.http.entity.shop.GoodsEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 商品
 */

public interface GoodsContract {
    interface View extends IView {
        void onType(List<TypeEntity> types);
        void onSucess(List<GoodsEntity> goods);
        void onShop(List<CartEntity> shop);
        void onSucess();
        void onError();
        void onFail();
    }

    interface Model extends IModel {
        /**
         * typeId, sortType and page are ints while sortOrder and tagId are strings; all five shape
         * one page of goods.
         */
        Observable<BaseResponse<List<GoodsEntity>>> getGoods(int typeId, int sortType, String sortOrder, int page, String tagId);
        Observable<BaseResponse<List<TypeEntity>>> getGoodsType(int parentId, int isTheHome);
        Observable<BaseResponse<List<CartEntity>>> getShopping(int page);
        /**
         * cartGoodsId names a cart line; count and checked are both sent as ints in one call.
         */
        Observable<BaseResponse> update(int cartGoodsId, int count, int checked);
        /**
         * goodsModelId is passed next to goodsId, so the same goods can be added under different
         * models.
         */
        Observable<BaseResponse> addCart(int goodsId, int goodsModelId, int count);
    }
}
