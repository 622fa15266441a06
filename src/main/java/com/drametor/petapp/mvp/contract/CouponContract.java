/*
 * Loads coupons for a given status through the model, and the view receives either the coupon list
 * or an onFail call.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.Coupon;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CouponContract {
    interface View extends IView {
        void coupon(List<Coupon> coupons);
        void onFail();
    }

    interface Model extends IModel {
        /**
         * The status int picks which coupons to fetch; its allowed values are not defined in this
         * interface.
         */
        Observable<BaseResponse<List<Coupon>>> getCoupon(int status);
    }
}
