/*
 * Loads the current user's Auth record through UserService, using the id AuthManager holds when
 * the call is made, and returns it as an unsubscribed Observable.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.BalanceContract;
import com.drametor.petapp.mvp.http.api.service.UserService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.Auth;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BalanceModel extends BaseModel implements BalanceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BalanceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Auth>> getUser() {
        // Asks the service for a fresh Auth instead of returning the one AuthManager already
        // holds; only its id is taken locally, as text, so 42 becomes "42".
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUser(AuthManager.getAuth().getId() + "");
    }
}
