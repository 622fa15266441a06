/*
 * Lists and deletes bank entries through BankService. The list is requested for the current user's
 * id, taken from AuthManager on each call, and deletion sends only the entry id. Both ids are sent
 * as strings, and both calls return Observables that have not been subscribed.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.BankListContract;
import com.drametor.petapp.mvp.http.api.service.BankService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.BankBean;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class BankListModel extends BaseModel implements BankListContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public BankListModel(IRepositoryManager repositoryManager) {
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
        // The user id is read from AuthManager at call time and sent as text, so 7 becomes "7".
        return mRepositoryManager.obtainRetrofitService(BankService.class).bankList(AuthManager.getAuth().getId() + "");
    }

    @Override
    public Observable<BaseResponse> del(int id) {
        // The int id is converted to text before sending, so id 15 goes out as "15", unlike
        // AddressModel.del, which passes the int unchanged.
        return mRepositoryManager.obtainRetrofitService(BankService.class).bankDelete(id + "");
    }
}
