/*
 * Contract that loads one page of collected StoreEntity items and reports the list or a failure to
 * the View.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.StoreEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CollectContract {
    interface View extends IView {

        void onSucess(List<StoreEntity> data);
        void onFail();

    }


    interface Model extends IModel {

        Observable<BaseResponse<List<StoreEntity>>> getCollect(int page);    //获取收藏列表
    }
}
