/*
 * Supplies the about screen's data: each method asks the repository manager for the UserService
 * Retrofit interface and returns its Observable unchanged, one for the about-us content and one
 * for the version list. Gson and Application arrive by field injection after construction and are
 * released in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.mvp.contract.AboutContract;
import com.drametor.petapp.mvp.http.api.service.UserService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.AboutUsBean;
import com.drametor.petapp.mvp.http.entity.me.VersionBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AboutModel extends BaseModel implements AboutContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AboutModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then nulls the injected references so this model stops
        // holding them.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<AboutUsBean>> aboutUs() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).aboutUs();
    }

    @Override
    public Observable<BaseResponse<List<VersionBean>>> update() {
        // Passes the fixed string "android" to update; the reply is a list of VersionBean wrapped
        // in BaseResponse.
        return mRepositoryManager.obtainRetrofitService(UserService.class).update("android");
    }
}
