/*
 * Loads and posts comments for a single circle post through the CircleService Retrofit interface.
 * getComment pages through the comments by offset, ten at a time. comment and replyComment send
 * text under the logged-in user's id, which is read from AuthManager on each call. onDestroy drops
 * the injected Gson and Application after the base cleanup.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.CircleInfoActivityContract;
import com.drametor.petapp.mvp.http.api.service.CircleService;
import com.drametor.petapp.mvp.http.entity.BaseListResponse;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.circle.EvaluteEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CircleInfoActivityModel extends BaseModel implements CircleInfoActivityContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CircleInfoActivityModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }


    @Override
    public Observable<BaseListResponse<EvaluteEntity>> getComment(int circleId, int offset) {
        // The arguments are circle id, a page size of 10, the offset, and then a constant 0 passed
        // through as-is.
        return mRepositoryManager.obtainRetrofitService(CircleService.class).comList(circleId,10,offset,0);
    }

    @Override
    public Observable<BaseResponse> comment(int circleId, String com) {
        // A top-level comment sends 0 in the last position, where replyComment sends replyId
        // instead.
        return mRepositoryManager.obtainRetrofitService(CircleService.class).comment(circleId,com,AuthManager.getAuth().getId(),0);
    }

    @Override
    public Observable<BaseResponse> replyComment(int replySessionId, String com, int replyId) {
        // replySessionId takes the first slot, where comment passes the circle id, and the user id
        // is again read from AuthManager.
        return mRepositoryManager.obtainRetrofitService(CircleService.class).replyComment(replySessionId,com,AuthManager.getAuth().getId(),replyId);
    }

}
