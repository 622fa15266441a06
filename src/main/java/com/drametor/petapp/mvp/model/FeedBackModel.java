/*
 * Activity-scoped model that submits user feedback through the UserService Retrofit interface from
 * the repository manager, and releases its injected Gson and Application on destroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.FeedBackContract;
import com.drametor.petapp.mvp.http.api.service.UserService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.FeedBackBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class FeedBackModel extends BaseModel implements FeedBackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public FeedBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<FeedBackBean>> feedBack(String content, String phone) {
        // Sends the current user's id, read from AuthManager at call time and turned into a
        // string, followed by content and phone unchanged. A null getAuth() result throws a
        // NullPointerException before the request is built.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .addFeedBack(AuthManager.getAuth().getId() + "", content, phone);
    }
}
