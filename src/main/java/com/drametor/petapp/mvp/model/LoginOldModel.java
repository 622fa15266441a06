/*
 * Network calls for a phone-number login screen. Each method asks the repository manager for the
 * UserService Retrofit interface and returns that service's Observable unchanged, so the caller
 * handles subscribing, threading and errors. One instance lives per activity scope. The container
 * calls the constructor first, then fills the Gson and Application fields, and onDestroy clears
 * them.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.mvp.contract.LoginOldContract;
import com.drametor.petapp.mvp.http.api.service.UserService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.Auth;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class LoginOldModel extends BaseModel implements LoginOldContract.Model {
    /**
     * Set by field injection after construction, and null again once onDestroy has run.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public LoginOldModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Object>> getCode(String phone) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getCode(phone);
    }

    @Override
    public Observable<BaseResponse<Auth>> loginPhone(String phone, String vercode, String invitationCode, String registerId) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).loginPhone(phone, vercode, invitationCode, registerId);
    }

    /**
     * This overload also sends a device id and a device token after registerId. Arguments are
     * passed by position, so their order must match the service method's parameters.
     */
    @Override
    public Observable<BaseResponse<Auth>> loginPhone(String phone, String vercode, String invitationCode, String registerId, String deviceId, String deviceToken) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).loginPhone(phone, vercode, invitationCode, registerId,deviceId, deviceToken);
    }
}
