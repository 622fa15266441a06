/*
 * Gives a goods management screen two reads, a filtered page of goods and a list of goods types,
 * each with its own view callback.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.http.entity.shop.GoodsEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface GoodsManageContract {
    interface View extends IView {
        void onType(List<TypeEntity> types);
        void onSucess(List<GoodsEntity> goods);
    }

    interface Model extends IModel {
        /**
         * Has the same parameters and return type as getGoods in GoodsContract.Model.
         */
        Observable<BaseResponse<List<GoodsEntity>>> getGoods(int typeId, int sortType, String sortOrder, int page,
                                                             String tagId);
        /**
         * parentId selects the level of types to read; isTheHome is also passed as an int.
         */
        Observable<BaseResponse<List<TypeEntity>>> getGoodsType(int parentId, int isTheHome);
    }
}
