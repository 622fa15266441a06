/*
 * Contract for the paged circle feed. The Model loads a page, or deletes, likes or shares a post
 * by id. The View gets the list, a failure, or an int id through the onSucess overload.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.circle.CircleEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CircleContract {
    interface View extends IView {

        void onSucess(List<CircleEntity> data);
        void onFail();
        void onSucess(int id);

    }


    interface Model extends IModel {

        Observable<BaseResponse<List<CircleEntity>>> getCircle(int page);   //获取朋友圈列表

        Observable<BaseResponse> del(int id);   //删除朋友圈
        Observable<BaseResponse> like(int id);   //朋友圈点赞
        Observable<BaseResponse> share(int id);   //朋友圈分享

    }
}
