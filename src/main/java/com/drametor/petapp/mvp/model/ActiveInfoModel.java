/*
 * Backs the activity detail flow with three ActiveService calls: fetching one activity, applying
 * to it, and deleting by an activity id and a second id. Each call obtains the Retrofit service
 * from the repository manager and returns its Observable unchanged. The signed-in user's id comes
 * from AuthManager where a request needs it.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.ActiveInfoContract;
import com.drametor.petapp.mvp.http.api.service.ActiveService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.shop.ActiveBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ActiveInfoModel extends BaseModel implements ActiveInfoContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ActiveInfoModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> applyActive(int id) {
        // Sends the given activity id together with the current user's id, read from AuthManager
        // when this method runs.
        return mRepositoryManager.obtainRetrofitService(ActiveService.class)
                .applyActive(id, AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseResponse> del(int activeId, int id) {
        // Forwards both ids in the given order; no user id is added here.
        return mRepositoryManager.obtainRetrofitService(ActiveService.class)
                .del(activeId, id);
    }

    @Override
    public Observable<BaseResponse<ActiveBean>> active(int id) {
        // Chooses the request by login state: when logged in, the user id is added as a second
        // argument; otherwise only the activity id is sent.
        if (AuthManager.isLogin()) {
            return mRepositoryManager.obtainRetrofitService(ActiveService.class).getActive(id, AuthManager.getAuth().getId());
        }else {
            return mRepositoryManager.obtainRetrofitService(ActiveService.class).getActive(id);
        }
    }
}
