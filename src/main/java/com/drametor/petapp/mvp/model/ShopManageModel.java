/*
 * Fetches the merchant's shop details and submits shop edits, turning each call into a
 * StoreService request that returns an Observable. The service is obtained from the repository
 * manager handed to the constructor. The injected Gson and Application are cleared in onDestroy,
 * so neither is available after the activity ends.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.ShopManageContract;
import com.drametor.petapp.mvp.http.api.service.StoreService;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.shop.ShopEntity;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import javax.inject.Inject;

/**
 * Activity-scoped model for editing the merchant's own shop.
 */
@ActivityScope
public class ShopManageModel extends BaseModel implements ShopManageContract.Model {
    /**
     * Field-injected after construction and set to null in onDestroy.
     */
    @Inject
    Gson mGson;
    @Inject
    Application mApplication;

    @Inject
    public ShopManageModel(IRepositoryManager repositoryManager) {
        // The base model keeps the repository manager as mRepositoryManager, which both requests
        // use.
        super(repositoryManager);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping these references once the activity ends lets the activity-scoped objects be
        // collected.
        this.mGson = null;
        this.mApplication = null;
    }

    /**
     * The signed-in user is read directly from AuthManager.getAuth(), so a user must be present
     * when this runs. Concatenation turns the id into a String.
     */
    @Override
    public Observable<BaseResponse<ShopEntity>> getShopDetail(String shopId) {
        // The signed-in user's id goes along, as on the other shop-detail screens.
        return mRepositoryManager.obtainRetrofitService(StoreService.class).getShopDetail(shopId, AuthManager.getAuth().getId() + "");
    }

    /**
     * area_name is not sent on its own: the server takes the area only as areas, which the
     * screen passes again near the end.
     */
    @Override
    public Observable<BaseResponse> editShop(int id, int user_id, String shop_name, String area_name, String banner, String address,
                                             String head_name, String id_number, String positive_img, String back_img, String business_license,
                                             String cover_img, String inside_img, String business_start_time, String business_end_time, String service_start_time,
                                             String service_end_time, String label, String preferential, String latitude, String longitude,
                                             String freight, String cu_freight, String provinces, String citys,
                                             String areas, int set_switch) {
        // The 26 values are passed in the order received, with area_name left out. Most are
        // Strings, so a parameter moved in either signature still compiles but sends values under
        // the wrong names.
        return mRepositoryManager.obtainRetrofitService(StoreService.class)
                .shopEdit(id, user_id, shop_name, banner, address, head_name, id_number, positive_img, back_img,
                        business_license, cover_img, inside_img, business_start_time, business_end_time,
                        service_start_time, service_end_time, label, preferential, latitude, longitude,
                        freight, cu_freight, provinces, citys, areas, set_switch);
    }
}
