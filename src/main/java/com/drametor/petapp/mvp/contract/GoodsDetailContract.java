/*
 * Serves a goods detail screen: the model loads one goods item by id, adds it to the cart with a
 * model id and count, and pages through its comments. The view gets a result through one of three
 * onSucess overloads.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseListResponse;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.circle.EvaluteEntity;
import com.drametor.petapp.mvp.http.entity.shop.GoodsModelEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface GoodsDetailContract {
    interface View extends IView {
        void onSucess(GoodsModelEntity goods);
        void onSucess();
        /**
         * onSucess is overloaded three ways, picked by argument type: a GoodsModelEntity, no
         * argument, or a list of EvaluteEntity.
         */
        void onSucess(List<EvaluteEntity> evalutes);
    }

    interface Model extends IModel {
        Observable<BaseResponse<GoodsModelEntity>> getGoods(int id);
        Observable<BaseResponse> addGoods(int goodsId, int goodsModelId, int count);
        /**
         * Comments come back as a BaseListResponse rather than the BaseResponse used by the other
         * calls.
         */
        Observable<BaseListResponse<EvaluteEntity>> getComment(int goodId, int type, int page);
    }
}
