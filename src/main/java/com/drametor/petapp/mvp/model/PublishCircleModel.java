/*
 * Activity-scoped model that posts a new circle entry through the CircleService Retrofit interface
 * taken from the repository manager.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.PublishCircleContract;
import com.drametor.petapp.mvp.http.api.service.CircleService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PublishCircleModel extends BaseModel implements PublishCircleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PublishCircleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    /**
     * After the base cleanup, both injected references are dropped, so nothing may read them once
     * the model is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The user id is read from AuthManager when this method is called, not when the Observable is
     * subscribed, and it is sent ahead of the five caller arguments.
     */
    @Override
    public Observable<BaseResponse> publishCircle(String text, String reg, String city, String pid, String topic) {
        return mRepositoryManager.obtainRetrofitService(CircleService.class)
                .publishCircle(AuthManager.getAuth().getId(),text,reg,city,pid,topic);
    }
}
