/*
 * Loads a PhoneEntity and the user's Auth through two argument-free model calls, each reported by
 * its own onSucess overload.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.PhoneEntity;
import com.drametor.petapp.mvp.http.entity.me.Auth;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface MeContract {
    interface View extends IView {
        void onSucess(PhoneEntity phone);
        void onSucess(Auth auth);
    }

    interface Model extends IModel {
        Observable<BaseResponse<PhoneEntity>> getPhone();
        /**
         * Shares its name and return type with getUser in MainShopContract and PayContract.
         */
        Observable<BaseResponse<Auth>> getUser();
    }
}
