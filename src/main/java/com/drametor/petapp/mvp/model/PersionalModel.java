/*
 * Saves profile edits for the current user by sending them to UserService.userEdit, through a
 * Retrofit service from the repository manager. The user id comes from AuthManager and is
 * converted to text. Injected Gson and Application references are kept until onDestroy nulls them.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.PersionalContract;
import com.drametor.petapp.mvp.http.api.service.UserService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.Auth;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PersionalModel extends BaseModel implements PersionalContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PersionalModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Teardown order matters: the base cleanup runs first, then both references are nulled, so
        // later field access sees null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Auth>> save(String head, String nickname, String intro, String gender, String area) {
        // The arguments are reordered for userEdit: user id first, then nickname, gender, head,
        // intro and area, while save takes head first. Any change to either signature must keep
        // this mapping.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .userEdit(AuthManager.getAuth().getId() + "", nickname, gender, head, intro,
                        area);
    }
}
