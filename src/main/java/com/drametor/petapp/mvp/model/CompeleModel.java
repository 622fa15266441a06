/*
 * Activity-scoped model with one request, which sets the signed-in user's password through the
 * UserService Retrofit interface obtained from the repository manager.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.CompeleContract;
import com.drametor.petapp.mvp.http.api.service.UserService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CompeleModel extends BaseModel implements CompeleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CompeleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> setPassword(String pwd) {
        // The user id is read from AuthManager.getAuth() at call time and appended to an empty
        // string, so id 42 is sent as "42". A null auth object throws a NullPointerException
        // before any service call is made.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .setPassword(AuthManager.getAuth().getId() + "", pwd);
    }
}
