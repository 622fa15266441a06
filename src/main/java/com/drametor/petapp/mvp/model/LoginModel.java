/*
 * Provides the login screen with its account calls: requesting a verification code, logging in
 * with account and password, logging in with phone and code, and logging in with an external
 * token. Each call obtains the UserService Retrofit proxy from the repository manager and returns
 * the unsubscribed Observable. Storing the resulting Auth is left to the caller. Injected Gson and
 * Application are dropped in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.mvp.contract.LoginContract;
import com.drametor.petapp.mvp.http.api.service.UserService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.Auth;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginModel extends BaseModel implements LoginContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Nulls both injected fields once the base cleanup has run.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The response body is typed as Object, so callers can rely only on the BaseResponse wrapper.
     */
    @Override
    public Observable<BaseResponse<Object>> getCode(String phone) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCode(phone);
    }

    @Override
    public Observable<BaseResponse<Auth>> login(String account, String password) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .login(account, password);
    }

    @Override
    public Observable<BaseResponse<Auth>> loginPhone(String phone, String code) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .loginPhone(phone, code);
    }

    /**
     * Forwards to the service method named thirdLogin. The token and type strings are passed
     * through unchecked.
     */
    @Override
    public Observable<BaseResponse<Auth>> loginByToken(String token, String type) {
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .thirdLogin(token, type);
    }
}
