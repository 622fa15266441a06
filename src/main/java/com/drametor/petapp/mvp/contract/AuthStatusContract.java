/*
 * Contract that loads one ShopEntity for a user id and hands it to the View.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.shop.ShopEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AuthStatusContract {
    interface View extends IView {

        void onSucess(ShopEntity shopEntity);

    }


    interface Model extends IModel {

        /**
         * userId is a String here, while the other ids in these contracts are ints.
         */
        Observable<BaseResponse<ShopEntity>> getShopDetail(String userId);   //获取店铺详情

    }
}
