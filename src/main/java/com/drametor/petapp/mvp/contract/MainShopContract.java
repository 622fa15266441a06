/*
 * Loads a shop's detail by store id and the current user's Auth, and submits a service code for a
 * pet. The view has overloads for each result plus shopBussiness.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.Auth;
import com.drametor.petapp.mvp.http.entity.shop.ShopEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MainShopContract {
    interface View extends IView {
        void onSucess(ShopEntity shop);
        void onSucess(Auth user);
        void onSucess();
        void shopBussiness();
    }

    interface Model extends IModel {
        Observable<BaseResponse<ShopEntity>> getShopDetail(String storeId);
        Observable<BaseResponse<Auth>> getUser();
        /**
         * serviceCode and petId are both strings; the response has no typed payload.
         */
        Observable<BaseResponse> serviceCode(String serviceCode, String petId);
    }
}
