/*
 * Starts a payment for an order number with a pay type and loads the user's Auth, each result
 * going to its own onSucess overload.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.Auth;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 支付
 */

public interface PayContract {
    interface View extends IView {
        void onSucess(Auth auth);
        /**
         * This overload gets the whole BaseResponse, so the view reads the untyped payload itself.
         */
        void onSucess(BaseResponse<Object> response);
    }

    interface Model extends IModel {
        Observable<BaseResponse<Object>> pay(String orderNo, String payType);
        Observable<BaseResponse<Auth>> getUser();
    }
}
