/*
 * Adds a bank record for the logged-in user through the BankService Retrofit interface obtained
 * from the repository manager. The user id is read from AuthManager at call time and sent as a
 * string along with the account, bank number and bank name.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.BindBackContract;
import com.drametor.petapp.mvp.http.api.service.BankService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class BindBackModel extends BaseModel implements BindBackContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BindBackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        // Runs the base cleanup first, then drops the injected references so the model holds
        // neither object afterwards.
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> addBank(String account, String bankNum, String bankName) {
        // Appending "" turns the id into a string, so an id of 42 is sent as "42".
        return mRepositoryManager.obtainRetrofitService(BankService.class).bankAdd(AuthManager.getAuth().getId()+"",account,bankNum,bankName);
    }
}
