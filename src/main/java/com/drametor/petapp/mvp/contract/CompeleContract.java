/*
 * Pairs a success callback with a model call that sends one password string and returns an
 * Observable of BaseResponse.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 设置密码
 */
public interface CompeleContract {
    interface View extends IView {
        void onSucess();
    }

    interface Model extends IModel {
        /**
         * The response has no typed payload, so the view learns only of success through onSucess.
         */
        Observable<BaseResponse> setPassword(String password);
    }
}
