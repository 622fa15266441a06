/*
 * Searches stores through the model, and the view receives either the StoreEntity list or an
 * onFail call.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.StoreEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface SearchContract {
    interface View extends IView {
        void showStore(List<StoreEntity> data);
        void onFail();
    }

    interface Model extends IModel {
        /**
         * Same signature as getStore in HomeContract.Model: eight arguments mixing paging, sort,
         * location, region, service and store name.
         */
        Observable<BaseResponse<List<StoreEntity>>> getStore(int page, int sortMode, String longitude, String
                latitude, String province, String city, int serviceId, String storeName);
    }
}
