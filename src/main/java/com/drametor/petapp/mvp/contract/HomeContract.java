/*
 * Feeds the home screen: the model fetches banners, types, sorts and a page of stores, and the
 * view has one show callback per list. Stores are the only call with arguments, combining paging,
 * sort, location, region, service and name filters in one request.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.BannerEntity;
import com.drametor.petapp.mvp.http.entity.home.SortEntity;
import com.drametor.petapp.mvp.http.entity.home.StoreEntity;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 首页
 */

public interface HomeContract {
    interface View extends IView {
        void showBanner(List<BannerEntity> data);
        void showType(List<TypeEntity> data);
        void showSort(List<SortEntity> data);
        void showStore(List<StoreEntity> data);
        /**
         * sort and dismiss both take a list of SortEntity, the same type showSort receives.
         */
        void sort(List<SortEntity> data);
        void dismiss(List<SortEntity> data);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<BannerEntity>>> getBanner();
        Observable<BaseResponse<List<TypeEntity>>> getType();
        Observable<BaseResponse<List<SortEntity>>> getSort();
        /**
         * longitude and latitude are strings, not numbers; page, sortMode and serviceId are ints,
         * and storeName is a string.
         */
        Observable<BaseResponse<List<StoreEntity>>> getStore(int page, int sortMode, String longitude, String
                latitude, String province, String city, int serviceId, String storeName);
    }
}
