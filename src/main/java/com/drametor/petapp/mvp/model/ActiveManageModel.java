/*
 * Loads pages of activities filtered by a type string, attaching the device location from
 * LocationManeger to each request. Apart from that single ActiveService call, the model only holds
 * its injected Gson and Application and clears them in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.LocationManeger;
import com.drametor.petapp.mvp.contract.ActiveManageContract;
import com.drametor.petapp.mvp.http.api.service.ActiveService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.active.ActiveEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ActiveManageModel extends BaseModel implements ActiveManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ActiveManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ActiveEntity>> getActive(int page, String type) {
        // Sends the page, a fixed 10, then longitude before latitude, then the type. The
        // coordinates are read when this method is called, not when the returned Observable is
        // subscribed.
        return mRepositoryManager.obtainRetrofitService(ActiveService.class)
                .getActive(page, 10, LocationManeger.getLng(), LocationManeger.getLat(), type);
    }
}
