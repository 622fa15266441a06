/*
 * Network calls for the main screen, fetching version data. update gets the UserService interface
 * from the repository manager and returns its Observable of VersionBean lists unchanged for the
 * caller to subscribe to. One instance lives per activity scope. Gson and Application are set by
 * field injection after the constructor and cleared in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.mvp.contract.MainContract;
import com.drametor.petapp.mvp.http.api.service.UserService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.VersionBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MainModel extends BaseModel implements MainContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The platform argument is always the fixed string "android". The returned list is passed
     * through without filtering.
     */
    @Override
    public Observable<BaseResponse<List<VersionBean>>> update() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).update("android");
    }
}
