/*
 * Contract for paged comments on an id, with an overload that also filters by is_hot and pro_type.
 * Both calls return a BaseListResponse and share one View callback.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseListResponse;
import com.drametor.petapp.mvp.http.entity.circle.EvaluteEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CommentContract {
    interface View extends IView {
        void onSucess(List<EvaluteEntity> data);
    }

    interface Model extends IModel {
        Observable<BaseListResponse<EvaluteEntity>> getComment(int id,int page);
        Observable<BaseListResponse<EvaluteEntity>> getComment(int id,int page,int is_hot,int pro_type);
    }
}
