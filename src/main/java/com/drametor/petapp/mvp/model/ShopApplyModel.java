/*
 * Sends a shop application, or a repeat of one for an existing shop, through the store service
 * obtained from the repository manager. Both methods pass their arguments through in order and add
 * the signed-in user's id, read from AuthManager at call time; reApply also places shopId before
 * that id. Gson and Application arrive by field injection after the constructor and are set to
 * null in onDestroy, after the base class's own teardown.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.ShopApplyContract;
import com.drametor.petapp.mvp.http.api.service.StoreService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

@ActivityScope
public class ShopApplyModel extends BaseModel implements ShopApplyContract.Model {
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopApplyModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mGson = null;
        this.mApplication = null;
    }

    @Override
    public Observable<BaseResponse> apply(String name, String person, String phone, String provice, String city, String area, String certificate_number, String certificate_url, String id_number, String id_url1, String id_url2, String shop_descript, int type, double latitude, double longitude, String address) {


        // Arguments go through unchanged. No field is checked for null or empty here, and latitude
        // and longitude are passed exactly as given, so any checks have to happen before this
        // call.
        return
                mRepositoryManager.obtainRetrofitService(StoreService.class)
                        .shopApply(AuthManager.getAuth().getId(), name, person, phone, provice, city, area, certificate_number, certificate_url, id_number, id_url1, id_url2, shop_descript, type, latitude, longitude, address);
    }

    @Override
    public Observable<BaseResponse> reApply(int shopId, String name, String person, String phone, String provice, String city, String area, String certificate_number, String certificate_url, String id_number, String id_url1, String id_url2, String shop_descript, int type, double latitude, double longitude, String address) {
        // Differs from apply only in the endpoint and the leading shopId that names the shop being
        // applied for again.
        return
                mRepositoryManager.obtainRetrofitService(StoreService.class)
                        .shopAgainApply(shopId, AuthManager.getAuth().getId(), name, person, phone, provice, city, area, certificate_number, certificate_url, id_number, id_url1, id_url2, shop_descript, type, latitude, longitude, address);
    }


}
