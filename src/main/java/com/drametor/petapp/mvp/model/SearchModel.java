/*
 * Fetches one page of stores for a search screen through the StoreService obtained from the
 * repository manager, and returns the request as an RxJava Observable that the caller subscribes
 * to. The Gson and Application fields are set by field injection after the constructor runs, and
 * onDestroy sets them back to null, so they must not be read after teardown.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.SearchContract;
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
public class SearchModel extends BaseModel implements SearchContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public SearchModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<StoreEntity>>> getStore(int page, int categoryId, String keyword, String orderby, String areaId, String id, int sex, String cannotId) {
        if(AuthManager.isLogin()){
            return mRepositoryManager.obtainRetrofitService(StoreService.class).getShop(page,10,categoryId,keyword,orderby,areaId,id, AuthManager.getAuth().getId(),sex,cannotId);
        }else {
            return mRepositoryManager.obtainRetrofitService(StoreService.class).getShop(page,10,categoryId,keyword,orderby,areaId,id,0,sex,cannotId);
        }

    }
}
