/*
 * Type-list contract: getTypeClass takes no parameters and yields a BaseResponse list of
 * TypeEntity, the element type that the View's onSucess accepts.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ShopTypeContract {
    interface View extends IView {
        void onSucess(List<TypeEntity> list);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<TypeEntity>>> getTypeClass();
    }
}
