/*
 * Contract for a paged, keyword-filtered ActiveEntity list; the View gets the result through
 * showActive or a failure through onFail.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.active.ActiveEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ActiveManageContract {
    interface View extends IView {

        void showActive(ActiveEntity byRecommend);




        void onFail();
    }




    interface Model extends IModel {

        Observable<BaseResponse<ActiveEntity>> getActive(int page,String keyword) ;

    }
}
