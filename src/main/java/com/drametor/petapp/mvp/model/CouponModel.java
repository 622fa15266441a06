/*
 * Activity-scoped model that fetches pages of the signed-in user's coupons through the UserService
 * Retrofit interface from the repository manager, and drops its injected Gson and Application on
 * destroy.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.CouponContract;
import com.drametor.petapp.mvp.http.api.service.UserService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.Coupon;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

@ActivityScope
public class CouponModel extends BaseModel implements CouponContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public CouponModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse<List<Coupon>>> getCoupon(int curpage) {
        // Page size is fixed at 10, and the user id is read from AuthManager at call time and sent
        // as a string, so only curpage varies between calls.
        return mRepositoryManager.obtainRetrofitService(UserService.class)
                .getCoupon(AuthManager.getAuth().getId() + "", curpage, 10);
    }
}
