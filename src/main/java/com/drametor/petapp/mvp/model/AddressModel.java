/*
 * Loads addresses, marks one as the default and deletes them through AddressService. Loading and
 * setting a default send the current user's id, read from AuthManager each time the method runs,
 * while deletion sends only the address id. Each method returns the service Observable without
 * subscribing, and the injected Gson and Application are cleared in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.AddressContract;
import com.drametor.petapp.mvp.http.api.service.AddressService;
import com.drametor.petapp.mvp.http.entity.AddressEntity;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class AddressModel extends BaseModel implements AddressContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public AddressModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<AddressEntity>>> getAddress() {
        // The user id is read when this method is called, not when the model is built, so whatever
        // AuthManager holds at that moment is used.
        return mRepositoryManager.obtainRetrofitService(AddressService.class).getAddress(AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseResponse> setDefault(int id) {
        // The address id goes first and the user id second.
        return mRepositoryManager.obtainRetrofitService(AddressService.class).setDefault(id, AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseResponse> del(int id) {
        // Only the address id is sent; no user id goes with this request.
        return mRepositoryManager.obtainRetrofitService(AddressService.class).del(id);
    }
}
