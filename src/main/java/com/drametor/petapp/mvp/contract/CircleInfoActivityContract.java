/*
 * Contract for a post's comment thread. The Model posts a comment, replies with an extra
 * circle_id, and loads comments page by page. Comments come back as a BaseListResponse instead of
 * a BaseResponse.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseListResponse;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.circle.EvaluteEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CircleInfoActivityContract {
    interface View extends IView {

        void onSucess();
        void onSucess(List<EvaluteEntity> data);

    }


    interface Model extends IModel {

        Observable<BaseResponse> comment(int id, String content);
        Observable<BaseResponse> replyComment(int id, String content,int circle_id);
        Observable<BaseListResponse<EvaluteEntity>> getComment(int id, int page);      //获取评论列表
    }
}
