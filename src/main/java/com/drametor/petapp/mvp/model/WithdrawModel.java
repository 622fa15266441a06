/*
 * Provides the withdrawal screen's requests through BankService, which the repository manager
 * supplies: the user's bank list, a withdrawal to one bank, and the service-charge rate. Each
 * request is returned as an Observable for the caller to subscribe to. Gson and Application are
 * field-injected after construction and cleared in onDestroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.WithdrawContract;
import com.drametor.petapp.mvp.http.api.service.BankService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.BankBean;
import com.drametor.petapp.mvp.http.entity.me.TaxRate;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class WithdrawModel extends BaseModel implements WithdrawContract.Model
{
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public WithdrawModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<BankBean>>> bank() {
        // bankList gets the user id as a string, made by prefixing an empty string, whereas
        // withdraw gets the id as a number.
        return mRepositoryManager.obtainRetrofitService(BankService.class).bankList("" + AuthManager.getAuth().getId());
    }

    @Override
    public Observable<BaseResponse> withdraw(int bankId, String money) {
        // The amount is passed as the caller's String unchanged, so any formatting or range check
        // has to happen before this call.
        return mRepositoryManager.obtainRetrofitService(BankService.class).withdraw(AuthManager.getAuth().getId(), bankId, money);
    }

    @Override
    public Observable<BaseResponse<TaxRate>> serviceCharge() {
        // The rate is requested with the fixed key "poundage" and needs no user id, so it works
        // without calling AuthManager.
        return mRepositoryManager.obtainRetrofitService(BankService.class).getTaxRate("poundage");
    }


}
