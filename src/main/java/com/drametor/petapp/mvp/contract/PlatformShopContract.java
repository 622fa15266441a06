/*
 * Covers a platform shop screen: the model fetches goods pages, goods types and cart pages and
 * updates a cart line, and the view has callbacks for types, goods, cart lines and plain success.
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

public interface PlatformShopContract {
    interface View extends IView {
        void onType(List<TypeEntity> types);
        void onSucess(List<GoodsEntity> goods);
        void onShop(List<CartEntity> shop);
        void onSucess();
    }

    interface Model extends IModel {
        /**
         * Like getGoods in GoodsContract.Model, but with an extra publicBrandId string before
         * tagId.
         */
        Observable<BaseResponse<List<GoodsEntity>>> getGoods(int typeId, int sortType, String sortOrder, int page,
                String publicBrandId, String tagId);
        /**
         * Takes only typeId, unlike the two-argument getGoodsType in GoodsContract.
         */
        Observable<BaseResponse<List<TypeEntity>>> getGoodsType(int typeId);
        Observable<BaseResponse<List<CartEntity>>> getShopping(int page);
        Observable<BaseResponse> update(int cartGoodsId, int count, int checked);
    }
}
