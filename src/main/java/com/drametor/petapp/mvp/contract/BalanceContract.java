/*
 * Contract that fetches the current user again as an Auth, the same type AuthManager saves, and
 * passes it to the View.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.Auth;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BalanceContract {
    interface View extends IView {
        void onSucess(Auth auth);
    }


    interface Model extends IModel {

        Observable<BaseResponse<Auth>> getUser();

    }
}
