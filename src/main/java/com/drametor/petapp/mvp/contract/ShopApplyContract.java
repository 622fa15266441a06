package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 店铺入驻申请
 */

public interface ShopApplyContract {
    /**
     * Only success is reported to the view.
     */
    interface View extends IView {
        void onSucess();
    }

    /**
     * Both calls take latitude and longitude as doubles, unlike editShop, which takes strings. The
     * raw BaseResponse carries no typed payload, so callers can check only isSuccess and msg.
     */
    interface Model extends IModel {
        /**
         * First application for the signed-in account.
         */
        Observable<BaseResponse> apply(String name, String person, String phone, String provice, String city, String area, String certificate_number, String certificate_url, String id_number, String id_url1, String id_url2, String shop_descript, int type, double latitude, double longitude, String address);

        /**
         * Resubmits a rejected application for the shop with the given id, with the same fields as apply.
         */
        Observable<BaseResponse> reApply(int shopId, String name, String person, String phone, String provice, String city, String area, String certificate_number, String certificate_url, String id_number, String id_url1, String id_url2, String shop_descript, int type, double latitude, double longitude, String address);
    }
}
