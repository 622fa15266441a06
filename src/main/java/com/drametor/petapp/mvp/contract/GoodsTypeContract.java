/*
 * Loads a list of goods types through the model and hands it to the view's single onSucess
 * callback.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface GoodsTypeContract {
    interface View extends IView {
        void onSucess(List<TypeEntity> types);
    }

    interface Model extends IModel {
        /**
         * Both arguments are ints; the second is the isTheHome value also used in GoodsContract.
         */
        Observable<BaseResponse<List<TypeEntity>>> getGoodsType(int typeId, int isTheHome);
    }
}
