/*
 * Saves profile fields through the model and reports completion to the view.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.Auth;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PersionalContract {
    interface View extends IView {
        /**
         * Takes no argument, so the Auth in the save response is not passed through this callback.
         */
        void onSucess();
    }

    interface Model extends IModel {
        /**
         * All five fields are strings, and the response carries an Auth payload.
         */
        Observable<BaseResponse<Auth>> save(String nickName, String head, String sex, String birthday, String signature);
    }
}
