/*
 * Feeds the activity list fragment with a banner list from HomeService and paged activities from
 * ActiveService. Both requests read the current location from LocationManeger when the method is
 * called, and the activity request also carries the user id when AuthManager reports a login.
 * Fields are injected after construction and cleared in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.manage.LocationManeger;
import com.drametor.petapp.mvp.contract.ActiveContract;
import com.drametor.petapp.mvp.http.api.service.ActiveService;
import com.drametor.petapp.mvp.http.api.service.HomeService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.active.ActiveEntity;
import com.drametor.petapp.mvp.http.entity.home.BannerEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class ActiveModel extends BaseModel implements ActiveContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ActiveModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Nulls the injected references after the base cleanup so the model stops holding them.
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<BannerEntity>>> getBanner() {
        // Passes the fixed values 1, 100 and 1 around the current city exactly as written; the
        // city is read at call time.
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getBanner(1, 100, LocationManeger.getCity(), 1);
    }

    @Override
    public Observable<BaseResponse<ActiveEntity>> getActive(int page) {
        // Picks the overload by login state. Both send the page, a fixed 10, longitude, latitude
        // and the same type argument; the logged-in branch appends the user id.
        if (AuthManager.isLogin()) {
            return mRepositoryManager.obtainRetrofitService(ActiveService.class)
                    .getActive(page, 10, LocationManeger.getLng(), LocationManeger.getLat(), "",
                            AuthManager.getAuth().getId());
        }else {
            return mRepositoryManager.obtainRetrofitService(ActiveService.class)
                    .getActive(page, 10, LocationManeger.getLng(), LocationManeger.getLat(), "");
        }
    }
}
