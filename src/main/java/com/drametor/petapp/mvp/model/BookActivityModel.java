/*
 * Fetches one page of users signed up for an activity through the ActiveService Retrofit interface
 * and returns the response as an Observable. No user id is sent, and the page size is fixed inside
 * the call. onDestroy drops the injected Gson and Application after the base cleanup.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.mvp.contract.BookActivityContract;
import com.drametor.petapp.mvp.http.api.service.ActiveService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.active.SignUserEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BookActivityModel extends BaseModel implements BookActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BookActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<SignUserEntity>>> getSignUser(int activityId, int page) {
        // The arguments go in the order activity id, then a fixed size of 10, then the page number
        // as received from the caller.
        return mRepositoryManager.obtainRetrofitService(ActiveService.class).signUser(activityId,10,page);
    }
}
