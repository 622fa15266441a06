/*
 * Lists service types and services for a fragment through GoodsService, and returns each request
 * as an RxJava Observable. It has fragment scope. The Gson and Application fields are injected
 * after construction and cleared in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.mvp.contract.ServiceContract;
import com.drametor.petapp.mvp.http.api.service.GoodsService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.http.entity.service.ServiceEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ServiceModel extends BaseModel implements ServiceContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ServiceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<TypeEntity>>> getGoodsType(int page, int typeId) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getType(page,typeId);
    }

    @Override
    public Observable<BaseResponse<List<ServiceEntity>>> getService(int page, int typeId, String name, int priceType, String price) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).serviceList(page,10000,typeId==0?"":typeId+"",name,priceType,price);
    }
}
