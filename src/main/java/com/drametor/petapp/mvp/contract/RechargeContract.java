/*
 * Starts a recharge for an amount with a pay type and hands the response to the view.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 充值
 */

public interface RechargeContract {
    interface View extends IView {
        /**
         * Gets the whole BaseResponse, so the view reads the untyped payload itself.
         */
        void onSucess(BaseResponse<Object> response);
    }

    interface Model extends IModel {
        Observable<BaseResponse<Object>> pay(String amount, String payType);
    }
}
