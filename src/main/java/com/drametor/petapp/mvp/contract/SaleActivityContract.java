/*
 * Submits an application with an id, a name and two phone strings, and reports completion with
 * onSucess.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 活动申请
 */

public interface SaleActivityContract {
    interface View extends IView {
        void onSucess();
    }

    interface Model extends IModel {
        /**
         * phone and phone1 are two separate string arguments; id is an int.
         */
        Observable<BaseResponse> applySale(int id, String name, String phone, String phone1);
    }
}
