/*
 * Pairs a screen-side View with a data-side Model for service listings and type lists. The Model's
 * two requests return RxJava Observables of BaseResponse wrapping ServiceEntity and TypeEntity
 * lists, the same element types that onSucess and onType accept.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.http.entity.service.ServiceEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ServiceContract {
    interface View extends IView {
        void onSucess(List<ServiceEntity> list);

        void onType(List<TypeEntity> list);

        void onFail();
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<ServiceEntity>>> getService(int pageNumber, int pageSize, String provinces, int typeId, String refresh);

        Observable<BaseResponse<List<TypeEntity>>> getGoodsType(int type,int typeId);
    }
}
