/*
 * Loads a service's details and its paged comments, each through a Retrofit service obtained from
 * the repository manager, and returns each request as an RxJava Observable. The Gson and
 * Application fields are injected after construction and cleared in onDestroy, so code that runs
 * after teardown sees null.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.mvp.contract.ServiceInfoContract;
import com.drametor.petapp.mvp.http.api.service.CircleService;
import com.drametor.petapp.mvp.http.api.service.GoodsService;
import com.drametor.petapp.mvp.http.entity.BaseListResponse;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.circle.EvaluteEntity;
import com.drametor.petapp.mvp.http.entity.service.ServiceInfoEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ServiceInfoModel extends BaseModel implements ServiceInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ServiceInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<ServiceInfoEntity>> getService(int id) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getService(id);
    }

    @Override
    public Observable<BaseListResponse<EvaluteEntity>> getComment(int id, int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(CircleService.class).comServiceList(id,1,page,pageSize,1);
    }
}
