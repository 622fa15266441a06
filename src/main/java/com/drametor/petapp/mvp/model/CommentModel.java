/*
 * Loads one page of evaluations as a BaseListResponse from CircleService. It picks the goods,
 * service or store list endpoint from the arguments it is given. Each request uses a page size of
 * 10 and a fixed trailing argument of 1. Injected Gson and Application are cleared in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.mvp.contract.CommentContract;
import com.drametor.petapp.mvp.http.api.service.CircleService;
import com.drametor.petapp.mvp.http.entity.BaseListResponse;
import com.drametor.petapp.mvp.http.entity.circle.EvaluteEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class CommentModel extends BaseModel implements CommentContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;


    @Inject
    public CommentModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseListResponse<EvaluteEntity>> getComment(int pager, int id, int comment, int type) {
        // Only 0 selects the goods list; any other type, such as 1 or -1, falls through to the
        // service list.
        if (type == 0) {
            // Arguments go out as page, size 10, id, the comment value, then the fixed 1.
            return mRepositoryManager.obtainRetrofitService(CircleService.class).comGoodsList(pager, 10, id, comment, 1);
        } else {
            return mRepositoryManager.obtainRetrofitService(CircleService.class).comServiceList(pager, 10, id, comment, 1);

        }

    }

    @Override
    public Observable<BaseListResponse<EvaluteEntity>> getComment(int pager, int id) {
        // The store list takes no comment value, only page, size 10, id and the fixed 1.
        return mRepositoryManager.obtainRetrofitService(CircleService.class).comStoreList(pager, 10, id, 1);

    }


}
