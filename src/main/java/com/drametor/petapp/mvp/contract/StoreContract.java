/*
 * Store page contract. The Model fetches one ShopEntity by string shopId and a CartEntity list by
 * int id, updates a cart line through id, modelId and number, and collects with an int that
 * returns a String payload. The View takes these through onShop, onSucess, collect's message
 * string, and the bare onSucess and onFail.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.goods.CartEntity;
import com.drametor.petapp.mvp.http.entity.shop.ShopEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface StoreContract {
    interface View extends IView {
        void onShop(List<CartEntity> list);

        void onSucess(ShopEntity shopEntity);

        void collect(String message);

        void onSucess();

        void onFail();
    }

    interface Model extends IModel {

        Observable<BaseResponse<ShopEntity>> getShopDetail(String shopId);

        Observable<BaseResponse> update(int id, int modelId, int number);

        Observable<BaseResponse<List<CartEntity>>> getShopping(int id);

        Observable<BaseResponse<String>> collect(int i);

    }
}
