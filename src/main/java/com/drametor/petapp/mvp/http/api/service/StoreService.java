/*
 * Declares Retrofit calls for shops: the filtered shop list, shop details, the category, label and
 * class lists, the apply, re-apply and edit forms, and collecting a shop plus the collection and
 * browsing-record lists. Every argument is a URL query parameter, POST calls included. String
 * arguments are left out when null, while int and double arguments are always sent. The three form
 * calls prefix each field with "shop." and share most field names.
 */
package com.drametor.petapp.mvp.http.api.service;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.StoreEntity;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.http.entity.shop.LableEntity;
import com.drametor.petapp.mvp.http.entity.shop.ShopEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.SortedSet;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface StoreService {
    /**
     * Any mix of the String filters typeIds, key, longitude, latitude and citys can be used, since
     * each is dropped when null. type, userId and star are ints and always go out, so the caller
     * must choose values for them even when no filter is meant. Coordinates are Strings here but
     * doubles in the apply forms.
     */
    @POST("app/shop/shop_list")
    Observable<BaseResponse<List<StoreEntity>>> getShop(
            @Query("pageNumber") int pageNumber,
            @Query("pageSize") int pageSize,
            @Query("type") int type,
            @Query("typeIds") String typeIds,
            @Query("key") String key,
            @Query("longitude") String longitude,
            @Query("latitude") String latitude,
            @Query("userId") int userId,
            @Query("star") int star,
            @Query("citys") String citys
    );
    /**
     * Two overloads use the same path. This one sends only shopId, and the next adds userId as a
     * String, so calling the second with a null userId builds the same request as this one.
     */
    @GET("app/shop/details")
    Observable<BaseResponse<ShopEntity>> getShopDetail(
            @Query("shopId") String shopId);

    @GET("app/shop/details")
    Observable<BaseResponse<ShopEntity>> getShopDetail(
            @Query("shopId") String shopId,
            @Query("userId") String userId);

    /**
     * Uses the same path as getSort in HomeService, but here the data is decoded into an untyped
     * SortedSet instead of a list of SortEntity.
     */
    @GET("app/shop/shop_type")
    Observable<BaseResponse<SortedSet>> shopSort();

    @GET("app/shop/label_list")
    Observable<BaseResponse<List<LableEntity>>> getLable();

    /**
     * Each field of the new shop is a separate query parameter. The image fields are plain
     * Strings, not file parts, so no files are uploaded by this call. class_id, latitude and
     * longitude are primitives and always sent, so an unset location goes out as 0.0.
     */
    @POST("app/shop/apply_shop")
    Observable<BaseResponse> shopApply(@Query("shop.user_id") int user_id,
            @Query("shop.shop_name") String shop_name,
            @Query("shop.address") String address,
            @Query("shop.head_name") String head_name,
            @Query("shop.id_number") String id_number,
            @Query("shop.positive_img") String positive_img,
            @Query("shop.back_img") String back_img,
            @Query("shop.business_license") String business_license,
            @Query("shop.cover_img") String cover_img,
            @Query("shop.inside_img") String inside_img,
            @Query("shop.provinces") String provinces,
            @Query("shop.citys") String citys,
            @Query("shop.areas") String areas,
            @Query("shop.class_id") int class_id,
            @Query("shop.latitude") double latitude,
            @Query("shop.longitude") double longitude,
            @Query("shop.license_img") String license_img
            );
    /**
     * Takes the same fields as shopApply, in the same order, with shop.id added first. The Java
     * parameter area maps to shop.areas. Most arguments are Strings given by position, so swapping
     * two of them still compiles and sends the values under the wrong names.
     */
    @POST("app/shop/again_apply")
    Observable<BaseResponse> shopAgainApply(
                                   @Query("shop.id") int id,
                                   @Query("shop.user_id") int user_id,
                                   @Query("shop.shop_name") String shop_name,
                                   @Query("shop.address") String address,
                                   @Query("shop.head_name") String head_name,
                                   @Query("shop.id_number") String id_number,
                                   @Query("shop.positive_img") String positive_img,
                                   @Query("shop.back_img") String back_img,
                                   @Query("shop.business_license") String business_license,
                                   @Query("shop.cover_img") String cover_img,
                                   @Query("shop.inside_img") String inside_img,
                                   @Query("shop.provinces") String provinces,
                                   @Query("shop.citys") String citys,
                                   @Query("shop.areas") String area,
                                   @Query("shop.class_id") int class_id,
                                   @Query("shop.latitude") double latitude,
                                   @Query("shop.longitude") double longitude,
                                   @Query("shop.license_img") String license_img
    );


    /**
     * Unlike the apply forms, latitude, longitude, freight and cu_freight are Strings here, so
     * each can be left out with null. Only id, user_id and set_switch are ints and always sent. A
     * null String field is dropped from the query, not sent as empty. The business and service
     * time fields are plain Strings with no format checked on this side.
     */
    @POST("app/shop/shop_edit")
    Observable<BaseResponse> shopEdit(@Query("shop.id") int id,
                                      @Query("shop.user_id") int user_id,
                                      @Query("shop.shop_name") String shop_name,
                                      @Query("shop.banner") String banner,
                                      @Query("shop.address") String address,
                                      @Query("shop.head_name") String head_name,
                                      @Query("shop.id_number") String id_number,
                                      @Query("shop.positive_img") String positive_img,
                                      @Query("shop.back_img") String back_img,
                                      @Query("shop.business_license") String business_license,
                                      @Query("shop.cover_img") String cover_img,
                                      @Query("shop.inside_img") String inside_img,
                                      @Query("shop.business_start_time") String business_start_time,
                                      @Query("shop.business_end_time") String business_end_time,
                                      @Query("shop.service_start_time") String service_start_time,
                                      @Query("shop.service_end_time") String service_end_time,
                                      @Query("shop.label") String label,
                                      @Query("shop.preferential") String preferential,
                                      @Query("shop.latitude") String latitude,
                                      @Query("shop.longitude") String longitude,
                                      @Query("shop.freight") String freight,
                                      @Query("shop.cu_freight") String cu_freight,
                                      @Query("shop.provinces") String provinces,
                                      @Query("shop.citys") String citys,
                                      @Query("shop.areas") String areas,
                                      @Query("shop.set_switch") int set_switch
    );

    /**
     * shopId is an int here, although getShopDetail takes it as a String. The reply payload is
     * decoded as a String.
     */
    @GET("app/shop/collection")
    Observable<BaseResponse<String>> collect(@Query("userId") int userId,
                                             @Query("shopId") int shopId);

    /**
     * getCollect and getFoot take the same paging arguments and both decode into StoreEntity
     * lists, the same element type that getShop returns.
     */
    @GET("app/shop/collection_list")
    Observable<BaseResponse<List<StoreEntity>>> getCollect(@Query("pageNumber") int pageNumber,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("userId") int userId);

    @GET("app/shop/record_list")
    Observable<BaseResponse<List<StoreEntity>>> getFoot(@Query("pageNumber") int pageNumber,
                                                         @Query("pageSize") int pageSize,
                                                         @Query("userId") int userId);

    /**
     * Returns TypeEntity items, a different type from the SortEntity and SortedSet results of the
     * shop_type path.
     */
    @GET("app/shop/shop_class")
    Observable<BaseResponse<List<TypeEntity>>> getShopClass();

}
