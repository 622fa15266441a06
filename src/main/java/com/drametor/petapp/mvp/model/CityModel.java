/*
 * Supplies the area list by asking the repository manager for a Retrofit HomeService and returning
 * its getCity Observable. Gson and Application arrive by field injection after the constructor
 * runs and are dropped in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.mvp.contract.CityContract;
import com.drametor.petapp.mvp.http.api.service.HomeService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.AreasBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CityModel extends BaseModel implements CityContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public CityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, then both references are cleared, so neither field may be
        // used after onDestroy.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<AreasBean>>> getCity() {
        // The service is looked up on each call, and the request is sent only when the Observable
        // is subscribed.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getCity();
    }


}
