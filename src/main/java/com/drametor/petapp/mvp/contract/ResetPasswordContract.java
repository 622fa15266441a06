/*
 * Resets a password: the model requests a code for a mobile number and submits mobile, code and
 * new password. The view gets code text, button state, countdown time and a success callback.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ResetPasswordContract {
    interface View extends IView {
        void onSucess();
        void code(String code);
        void codeStatus(boolean status);
        void codeTime(long time);
    }

    interface Model extends IModel {
        Observable<BaseResponse<Object>> getForgetCode(String mobile);
        /**
         * Returns an untyped Object payload, like getForgetCode.
         */
        Observable<BaseResponse<Object>> forget(String mobile, String code, String password);
    }
}
