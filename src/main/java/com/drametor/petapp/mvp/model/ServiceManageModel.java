/*
 * Lists service types and pages of services for a management screen through GoodsService, and
 * returns each request as an RxJava Observable. The Gson and Application fields are injected after
 * the constructor runs and are nulled in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.mvp.contract.ServiceManageContract;
import com.drametor.petapp.mvp.http.api.service.GoodsService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.http.entity.service.ServiceEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ServiceManageModel extends BaseModel implements ServiceManageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ServiceManageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<TypeEntity>>> getGoodsType(int page, int pageSize) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).getType(page,pageSize);
    }

    @Override
    public Observable<BaseResponse<List<ServiceEntity>>> getService(int page, int typeId, String name, int priceType, String price) {
        return mRepositoryManager.obtainRetrofitService(GoodsService.class).serviceList(page,10,typeId==0?"":typeId+"",name,priceType,price);
    }
}
