/*
 * Contract to add, load, edit and delete goods. Add and edit send a prebuilt String body. Only
 * getGoods returns typed data, a GoodsModelEntity that reaches the View through the onSucess
 * overload.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.shop.GoodsModelEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AddGoodsContract {
    interface View extends IView {

        void onSucess();
        void onSucess(GoodsModelEntity data);


    }


    interface Model extends IModel {

        Observable<BaseResponse> addGoods(String body);
        Observable<BaseResponse<GoodsModelEntity>> getGoods(int id);
        Observable<BaseResponse> editGoods(String body);
        Observable<BaseResponse> goodsDelete(int id);

    }
}
