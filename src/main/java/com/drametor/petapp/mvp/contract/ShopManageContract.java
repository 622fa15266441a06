package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.shop.ShopEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 店铺管理
 */

public interface ShopManageContract {
    /**
     * onSucess(ShopEntity) fills the form with the saved shop; onSucess() reports a saved edit.
     */
    interface View extends IView {
        /**
         * Both overloads must be implemented. The one with an entity fills the form; the one
         * without reports a saved edit.
         */
        void onSucess(ShopEntity shopEntity);

        void onSucess();
    }

    interface Model extends IModel {
        /**
         * The shop id is a String here but an int in editShop, so convert it between the two
         * calls. editShop also takes coordinates and freight as strings.
         */
        Observable<BaseResponse<ShopEntity>> getShopDetail(String shopId);

        /**
         * Arguments in the order the edit screen passes them: shop id, user id, name, area name,
         * banner urls, address, head name, id number, id card front/back, business licence, cover,
         * inside photo, business start/end, service start/end, labels, preferential json,
         * latitude, longitude, freight, free-freight threshold, province, city, area, switch.
         */
        Observable<BaseResponse> editShop(int id, int user_id, String shop_name, String area_name, String banner, String address,
                                          String head_name, String id_number, String positive_img, String back_img, String business_license,
                                          String cover_img, String inside_img, String business_start_time, String business_end_time, String service_start_time,
                                          String service_end_time, String label, String preferential, String latitude, String longitude,
                                          String freight, String cu_freight, String provinces, String citys,
                                          String areas, int set_switch);
    }
}
