/*
 * Retrofit declaration of the activity endpoints. Each method returns an RxJava Observable of
 * BaseResponse, and every argument is sent as a URL query parameter, on POST calls as well as GET.
 * The getActive overloads reach only two paths and differ in whether userId and the listing
 * filters are appended.
 */
package com.drametor.petapp.mvp.http.api.service;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.active.ActiveEntity;
import com.drametor.petapp.mvp.http.entity.active.SignUserEntity;
import com.drametor.petapp.mvp.http.entity.shop.ActiveBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ActiveService {

    /**
     * Same path as the next overload; leaving out userId means that query parameter is absent from
     * the request.
     */
    @GET("app/activity/get_activity")
    Observable<BaseResponse<ActiveBean>> getActive(@Query("id") int id);

    @GET("app/activity/get_activity")
    Observable<BaseResponse<ActiveBean>> getActive(@Query("id") int id, @Query("userId") int userId);

    /**
     * Lists activities by page and location. Retrofit drops any query whose String value is null,
     * so passing null omits longitude, latitude or shopId.
     */
    @GET("app/activity/list")
    Observable<BaseResponse<ActiveEntity>> getActive(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("shopId") String shopId);

    @GET("app/activity/list")
    Observable<BaseResponse<ActiveEntity>> getActive(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("longitude") String longitude, @Query("latitude") String latitude, @Query("shopId") String shopId, @Query("userId") int userId);

    /**
     * Publish sends the activity fields as dotted activity.* query keys. Unlike editActive, it
     * also sends end_time and details_img and has no activity.id.
     */
    @POST("app/activity/publish")
    Observable<BaseResponse> publishActive(@Query("activity.user_id") int id, @Query("activity.activity_name") String name, @Query("activity.activity_time") String actTime, @Query("activity.address") String address, @Query("activity.number") int number, @Query("activity.price") String price, @Query("activity.details") String detail, @Query("activity.shop_id") String shopId, @Query("activity.cover_img") String cover, @Query("activity.banner") String banner, @Query("activity.latitude") String latitude, @Query("activity.longitude") String longitude, @Query("activity.end_time") String endTime, @Query("activity.details_img") String headImg);

    /**
     * Edit identifies the activity by cid, sent as activity.id, while id goes out as
     * activity.user_id.
     */
    @POST("app/activity/edit")
    Observable<BaseResponse> editActive(@Query("activity.user_id") int id, @Query("activity.id") int cid, @Query("activity.activity_name") String name, @Query("activity.activity_time") String actTime, @Query("activity.address") String address, @Query("activity.number") int number, @Query("activity.price") String price, @Query("activity.details") String detail, @Query("activity.shop_id") String shopId, @Query("activity.cover_img") String cover, @Query("activity.banner") String banner, @Query("activity.latitude") String latitude, @Query("activity.longitude") String longitude);

    @GET("app/activity/sign_user_list")
    Observable<BaseResponse<List<SignUserEntity>>> signUser(@Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize, @Query("activityId") int activityId);

    /**
     * Deletion is a GET that carries both activityId and shopId.
     */
    @GET("app/activity/delete")
    Observable<BaseResponse> del(@Query("activityId") int activityId, @Query("shopId") int shopId);

    @POST("app/activity/sign")
    Observable<BaseResponse> applyActive(@Query("activityId") int activityId, @Query("userId") int userId);
}
