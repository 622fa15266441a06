/*
 * Supplies FinanceEntity lists to its contract by turning getParticulars calls into a BankService
 * request, using a Retrofit service obtained from the repository manager. The resulting Observable
 * goes straight back to the caller. The injected Gson and Application references are held until
 * onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.ParticularsContract;
import com.drametor.petapp.mvp.http.api.service.BankService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.FinanceEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class ParticularsModel extends BaseModel implements ParticularsContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ParticularsModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<FinanceEntity>>> getParticulars(int flow, String type, String month) {
        // Inserts the current user's id from AuthManager first and the constant 10 between flow
        // and type. AuthManager.getAuth() must be non-null here, since getId() is called on its
        // result directly.
        return mRepositoryManager.obtainRetrofitService(BankService.class).getParticulars(AuthManager.getAuth().getId(),flow,10,type,month);
    }
}
