/*
 * Fetches labels through the model and passes the list to the view's onSucess.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.shop.LableEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 标签
 */

public interface LableContract {
    interface View extends IView {
        void onSucess(List<LableEntity> data);
    }

    interface Model extends IModel {
        /**
         * Takes no arguments, so there is no paging or filter on this call.
         */
        Observable<BaseResponse<List<LableEntity>>> getLable();
    }
}
