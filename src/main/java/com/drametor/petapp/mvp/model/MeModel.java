/*
 * Network calls for a profile screen scoped to a fragment. getUser loads the signed-in user by id,
 * and getPhone loads phone data. Each fetches its Retrofit interface from the repository manager
 * and returns the Observable unchanged. Gson and Application are field-injected after the
 * constructor and set to null in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.MeContract;
import com.drametor.petapp.mvp.http.api.service.HomeService;
import com.drametor.petapp.mvp.http.api.service.UserService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.PhoneEntity;
import com.drametor.petapp.mvp.http.entity.me.Auth;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@FragmentScope
public class MeModel extends BaseModel implements MeContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * Reads the id from AuthManager on every call and makes it a string by concatenation, so an id
     * of 7 becomes "7". A null auth object makes this call throw.
     */
    @Override
    public Observable<BaseResponse<Auth>> getUser() {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUser(AuthManager.getAuth().getId() + "");
    }

    /**
     * Sends no user id, unlike getUser, and uses HomeService instead of UserService.
     */
    @Override
    public Observable<BaseResponse<PhoneEntity>> getPhone() {
        return mRepositoryManager.obtainRetrofitService(HomeService.class).getPhone();
    }
}
