/*
 * Logs in with a mobile number and code plus avatar and nickname, and reports Auth and code
 * countdown state to the view.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.Auth;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface LoginOldContract {
    interface View extends IView {
        void onSucess(Auth auth);
        void codeStatus(boolean enable);
        void code(String s);
        void codeTime(long time);
    }

    interface Model extends IModel {
        Observable<BaseResponse<Object>> getCode(String mobile);
        Observable<BaseResponse<Auth>> loginPhone(String mobile, String code, String avatar, String nickname);
        /**
         * Overload of loginPhone that adds openid and type after the four shared arguments.
         */
        Observable<BaseResponse<Auth>> loginPhone(String mobile, String code, String avatar, String nickname, String openid, String type);
    }
}
