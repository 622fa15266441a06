/*
 * Network call for a paged message list. getMessage sends the signed-in user's id, the requested
 * page and a fixed page size of 10 to UserService, and returns the Observable unchanged. One
 * instance lives per activity scope. Gson and Application are field-injected and cleared on
 * destroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.MessageContract;
import com.drametor.petapp.mvp.http.api.service.UserService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.MessageBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class MessageModel extends BaseModel implements MessageContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public MessageModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The id goes to the service exactly as getId returns it, with no string conversion. The page
     * number is forwarded as given, with no check for zero or negative values. For example, page 2
     * sends (id, 2, 10).
     */
    @Override
    public Observable<BaseResponse<List<MessageBean>>> getMessage(int page) {
        return mRepositoryManager.obtainRetrofitService(UserService.class).getMessage(AuthManager.getAuth().getId(), page, 10);
    }
}
