/*
 * Forwards payment-screen calls to Retrofit services taken from the repository manager: paying an
 * order through OrderService and fetching the current user through UserService. Both calls read
 * the user id from AuthManager, so an auth object must be present when they run. The injected Gson
 * and Application fields are released in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.PayContract;
import com.drametor.petapp.mvp.http.api.service.OrderService;
import com.drametor.petapp.mvp.http.api.service.UserService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.Auth;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class PayModel extends BaseModel implements PayContract.Model {

    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public PayModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // The base class teardown runs first, and only then are the injected references cleared to
        // null.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<Object>> pay(String id, String pay_type) {
        // The user id goes between the order id and pay_type, following payOrder's parameter order
        // rather than this method's. A null AuthManager.getAuth() would throw here.
        return mRepositoryManager.obtainRetrofitService(OrderService.class).payOrder(id, AuthManager.getAuth().getId(),pay_type);
    }

    @Override
    public Observable<BaseResponse<Auth>> getUser() {
        // String concatenation turns the id into its text form; for example, an id of 42 becomes
        // "42" before being passed to getUser.
        return mRepositoryManager.obtainRetrofitService(UserService.class).getUser(AuthManager.getAuth().getId()+"");
    }
}
