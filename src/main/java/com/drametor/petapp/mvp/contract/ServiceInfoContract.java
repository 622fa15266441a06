/*
 * Pairs a View and Model for one service's detail and its paged evaluations. The two onSucess
 * overloads differ only by parameter type, matching getService's single ServiceInfoEntity and
 * getComment's BaseListResponse of EvaluteEntity.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseListResponse;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.circle.EvaluteEntity;
import com.drametor.petapp.mvp.http.entity.service.ServiceInfoEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ServiceInfoContract {
    interface View extends IView {
        void onSucess(ServiceInfoEntity entity);

        void onSucess(List<EvaluteEntity> entityList);
    }

    interface Model extends IModel {
        Observable<BaseResponse<ServiceInfoEntity>> getService(int id);

        Observable<BaseListResponse<EvaluteEntity>> getComment(int pageNumber, int pageSize, int id);

    }
}
