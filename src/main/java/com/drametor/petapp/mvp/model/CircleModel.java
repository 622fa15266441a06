/*
 * Serves the circle feed and the share, like and delete actions on circle posts through the
 * CircleService Retrofit interface, and each method returns an Observable. The feed request works
 * for guests as well as logged-in users and sends the location read from LocationManeger. The like
 * and delete calls read the user id directly from AuthManager, while share sends only the post id.
 * onDestroy releases the injected Gson and Application after the base cleanup.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.manage.LocationManeger;
import com.drametor.petapp.mvp.contract.CircleContract;
import com.drametor.petapp.mvp.http.api.service.CircleService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.circle.CircleEntity;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@FragmentScope
public class CircleModel extends BaseModel implements CircleContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CircleModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<CircleEntity>>> getCircle(int page) {
        // A guest user sends an empty user id; only a logged-in user sends the user id from
        // AuthManager.
        String s = "";
        if (AuthManager.isLogin()) {
            // Appending "" turns the id into the string field, so an id of 42 is sent as "42".
            s = AuthManager.getAuth().getId() + "";
        }
        // The page size is fixed at 10, and longitude is passed before latitude. Both are read
        // from LocationManeger at the moment of the call, so each page uses the current position.
        return mRepositoryManager.obtainRetrofitService(CircleService.class).circle(s, page, 10, LocationManeger.getLng(), LocationManeger.getLat());
    }

    @Override
    public Observable<BaseResponse> share(int id) {
        // No user id is sent, unlike like and del.
        return mRepositoryManager.obtainRetrofitService(CircleService.class).share(id);
    }

    @Override
    public Observable<BaseResponse> like(int id) {
        // The user id comes first and the post id second, the same order that del uses.
        return mRepositoryManager.obtainRetrofitService(CircleService.class).giveLike(AuthManager.getAuth().getId(),id);
    }

    @Override
    public Observable<BaseResponse> del(int id) {
        return mRepositoryManager.obtainRetrofitService(CircleService.class).del(AuthManager.getAuth().getId(),id);
    }

}
