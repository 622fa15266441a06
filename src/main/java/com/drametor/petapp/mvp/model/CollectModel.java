/*
 * Loads one page of the signed-in user's collected stores. It obtains StoreService from the
 * repository manager and passes the page number, a page size of 10 and the user id from
 * AuthManager. Gson and Application are field-injected and cleared on destroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.CollectContract;
import com.drametor.petapp.mvp.http.api.service.StoreService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.StoreEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CollectModel extends BaseModel implements CollectContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public CollectModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown; neither field may be used afterwards.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<StoreEntity>>> getCollect(int current) {
        // The page size is fixed at 10. AuthManager.getAuth() is read when this method runs, not
        // at subscription, so the user id is fixed at call time and a null auth would fail here.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getCollect(current, 10, AuthManager.getAuth().getId());
    }


}
