/*
 * Declares the Retrofit calls behind the home screen: a paged banner list, the city list, shop
 * categories and the service phone number. Each call returns an RxJava Observable of a
 * BaseResponse wrapper, and every argument goes into the URL query.
 */
package com.drametor.petapp.mvp.http.api.service;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.PhoneEntity;
import com.drametor.petapp.mvp.http.entity.home.AreasBean;
import com.drametor.petapp.mvp.http.entity.home.BannerEntity;
import com.drametor.petapp.mvp.http.entity.home.SortEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface HomeService {
    /**
     * A null citys is left out of the query, but the int arguments are always sent, so the caller
     * must pick real values for pageNumber, pageSize and type.
     */
    @GET("app/banner/banner_list")
    Observable<BaseResponse<List<BannerEntity>>> getBanner(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("citys") String citys,
            @Query("type") int type
    );
    @GET("app/home/citys")
    Observable<BaseResponse<List<AreasBean>>> getCity();
    @GET("app/shop/shop_type")
    Observable<BaseResponse<List<SortEntity>>> getSort();
    @GET("app/home/service_phone")
    Observable<BaseResponse<PhoneEntity>> getPhone();
}
