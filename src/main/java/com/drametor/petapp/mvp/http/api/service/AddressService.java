/*
 * Retrofit declaration of the address book endpoints, each returning an RxJava Observable of
 * BaseResponse with every value passed as a query parameter. Records are addressed by an int
 * addressId and listed per userId.
 */
package com.drametor.petapp.mvp.http.api.service;

import com.drametor.petapp.mvp.http.entity.AddressEntity;
import com.drametor.petapp.mvp.http.entity.BaseResponse;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AddressService {

    /**
     * Add and edit send the same field set; edit only puts addressId first to pick the record.
     * isDefault is sent as a string.
     */
    @POST("app/address/add_address")
    Observable<BaseResponse> add(
            @Query("userId") int userId,
            @Query("address") String address,
            @Query("phone") String phone,
            @Query("contactName") String name,
            @Query("houseNumber") String house,
            @Query("provinces") String provinces,
            @Query("citys") String city,
            @Query("areas") String area,
            @Query("isDefault") String isDefault);

    @POST("app/address/update_address")
    Observable<BaseResponse> edit(
            @Query("addressId") int addressId,
            @Query("userId") int userId,
            @Query("address") String address,
            @Query("phone") String phone,
            @Query("contactName") String name,
            @Query("houseNumber") String house,
            @Query("provinces") String provinces,
            @Query("citys") String city,
            @Query("areas") String area,
            @Query("isDefault") String isDefault);

    @GET("app/address/address_list")
    Observable<BaseResponse<List<AddressEntity>>> getAddress(
            @Query("userId") int userId);

    /**
     * Unlike the list call, userId here is a String, so a null value drops the parameter from the
     * query.
     */
    @GET("app/address/get_default")
    Observable<BaseResponse<AddressEntity>> getDefault(
            @Query("userId") String userId);

    @GET("app/address/delete_address")
    Observable<BaseResponse> del(
            @Query("addressId") int addressId);

    @POST("app/address/default_address")
    Observable<BaseResponse> setDefault(
            @Query("addressId") int addressId,
            @Query("userId") int userId);


}
