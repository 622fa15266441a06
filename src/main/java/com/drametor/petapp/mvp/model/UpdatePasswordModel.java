/*
 * Sends password-change requests for the logged-in user through UserService, which the repository
 * manager supplies, and returns the pending call as an Observable. Gson and Application are
 * field-injected after construction and set back to null in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.UpdatePasswordContract;
import com.drametor.petapp.mvp.http.api.service.UserService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class UpdatePasswordModel extends BaseModel implements UpdatePasswordContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public UpdatePasswordModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> update(String nPass, String oPass) {
        // The user id becomes a string by prefixing an empty string. The new password goes before
        // the old one, and getAuth is read with no login check first.
        return mRepositoryManager.obtainRetrofitService(UserService.class).changePassword("" + AuthManager.getAuth().getId(), nPass, oPass);

    }
}
