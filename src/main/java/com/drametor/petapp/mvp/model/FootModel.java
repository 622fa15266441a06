/*
 * Gives the foot screen its paged StoreEntity lists. It asks the repository manager for a
 * StoreService Retrofit proxy and calls getFoot on it. Gson and Application are injected after
 * construction and set back to null in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.FootContract;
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
public class FootModel extends BaseModel implements FootContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FootModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        // The parent's teardown runs first. The injected references are then dropped, so the model
        // no longer points at the Application.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<StoreEntity>>> getFoot(int page) {
        // The page size is fixed at 10, so page 3 asks for items 21–30 if pages start at 1.
        // AuthManager.getAuth() must not be null here, or getId() throws before any request is
        // built.
        return mRepositoryManager.obtainRetrofitService(StoreService.class)
                .getFoot(page, 10, AuthManager.getAuth().getId());
    }
}
