/*
 * Activity-scoped model that posts a comment through the CircleService Retrofit interface, passing
 * the content and friend_id exactly as received. It reads no user id from AuthManager.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.mvp.contract.EvaluteContract;
import com.drametor.petapp.mvp.http.api.service.CircleService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class EvaluteModel extends BaseModel implements EvaluteContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public EvaluteModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * Runs the base cleanup, then clears the injected Gson and Application. comment() uses
     * neither, so clearing them does not change what it sends.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> comment(String content, int friend_id) {
        return mRepositoryManager.obtainRetrofitService(CircleService.class).comment(content, friend_id);
    }
}
