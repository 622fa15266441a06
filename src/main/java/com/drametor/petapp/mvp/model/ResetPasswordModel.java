/*
 * Activity-scoped model for password recovery. It calls two UserService endpoints: one requests a
 * code for a mobile number, and the other submits the mobile number, code and password.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.mvp.contract.ResetPasswordContract;
import com.drametor.petapp.mvp.http.api.service.UserService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ResetPasswordModel extends BaseModel implements ResetPasswordContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ResetPasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * No AuthManager id is attached here; only the mobile number is sent.
     */
    @Override
    public Observable<BaseResponse<Object>> getForgetCode(String mobile) {

        return mRepositoryManager.obtainRetrofitService(UserService.class).
                getForgetCode(mobile);
    }

    /**
     * All three strings are forwarded unchanged and in the same order, and nothing here checks
     * that they are non-empty.
     */
    @Override
    public Observable<BaseResponse<Object>> forget(String mobile, String code, String password) {

        return mRepositoryManager.obtainRetrofitService(UserService.class).
                forget(mobile, code, password);
    }
}
