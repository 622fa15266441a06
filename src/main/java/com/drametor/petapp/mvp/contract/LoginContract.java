/*
 * Supports login by password, by a code fetched for a mobile number and by a type plus openId.
 * Every login call returns a response carrying Auth, and the view also gets callbacks for code
 * button state, code text and countdown time.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.Auth;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.Map;

public interface LoginContract {
    interface View extends IView {
        void onSucess(Auth auth);
        void codeStatus(boolean enable);
        void code(String s);
        void codeTime(long time);
        /**
         * Receives a string map together with type and key strings.
         */
        void thridLogin(Map<String, String> map, String type, String key);
    }

    interface Model extends IModel {
        /**
         * The code request carries an untyped Object payload instead of Auth.
         */
        Observable<BaseResponse<Object>> getCode(String mobile);
        Observable<BaseResponse<Auth>> login(String mobile, String password);
        Observable<BaseResponse<Auth>> loginPhone(String mobile, String code);
        Observable<BaseResponse<Auth>> loginByToken(String type, String openId);
    }
}
