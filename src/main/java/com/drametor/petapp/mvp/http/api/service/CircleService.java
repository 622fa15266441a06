/*
 * Declares the Retrofit HTTP endpoints for the circle feature: listing posts, listing evaluations,
 * liking, sharing, deleting, publishing posts, and posting comments and replies. Each method
 * returns an RxJava Observable, which Retrofit's RxJava call adapter turns into a request that
 * runs only when something subscribes. Every argument, even on POST methods, is sent as a URL
 * query parameter, so no method sends a request body. Several methods share one path and differ
 * only in which query parameters they send.
 */
package com.drametor.petapp.mvp.http.api.service;

import com.drametor.petapp.mvp.http.entity.BaseListResponse;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.circle.CircleEntity;
import com.drametor.petapp.mvp.http.entity.circle.EvaluteEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface CircleService {
    /**
     * Unlike the com_list methods, this one wraps its result as BaseResponse of a List rather than
     * BaseListResponse. Longitude and latitude are sent as the caller's strings with no numeric
     * check.
     */
    @GET("app/circle/list")
    Observable<BaseResponse<List<CircleEntity>>> circle(@Query("userId") String userId,
                                                        @Query("pageNumber") int pageNumber,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("longitude") String longitude,
                                                        @Query("latitude") String latitude);


    /**
     * This method and the next three all call com_list with pageNumber, pageSize and type. This
     * one scopes the list by circleId only.
     */
    @GET("app/circle/com_list")
    Observable<BaseListResponse<EvaluteEntity>> comList(@Query("pageNumber") int pageNumber,
                                                        @Query("pageSize") int pageSize,
                                                        @Query("circleId") int circleId,
                                                        @Query("type") int type);

    /**
     * Scopes the shared com_list call by shopId plus goodsId instead of circleId.
     */
    @GET("app/circle/com_list")
    Observable<BaseListResponse<EvaluteEntity>> comGoodsList(@Query("pageNumber") int pageNumber,
                                                             @Query("pageSize") int pageSize,
                                                             @Query("shopId") int shopId,
                                                             @Query("goodsId") int goodsId,
                                                             @Query("type") int type
    );
    /**
     * Same com_list call as comGoodsList, with serviceId sent in place of goodsId.
     */
    @GET("app/circle/com_list")
    Observable<BaseListResponse<EvaluteEntity>>
                                                            comServiceList(@Query("pageNumber") int pageNumber,
                                                                    @Query("pageSize") int pageSize,
                                                                    @Query("shopId") int shopId,
                                                                    @Query("serviceId") int serviceId,
                                                                    @Query("type") int type
    );

    /**
     * Scopes com_list by shopId alone, with no goods, service or circle id.
     */
    @GET("app/circle/com_list")
    Observable<BaseListResponse<EvaluteEntity>>
                                                            comStoreList(@Query("pageNumber") int pageNumber,
                                                                    @Query("pageSize") int pageSize,
                                                                    @Query("shopId") int shopId,
                                                                    @Query("type") int type
    );
    /**
     * A GET request, so the query string carries the userId and circleId pair.
     */
    @GET("app/circle/give_like")
    Observable<BaseResponse> giveLike(@Query("userId") int userId,
                                                        @Query("circleId") int cid);

    @GET("app/circle/share")
    Observable<BaseResponse> share(@Query("circleId") int circleId);

    /**
     * Sends both plain content and commentsJson. Retrofit leaves out a query parameter whose value
     * is null, so passing null for either one drops it from the URL.
     */
    @POST("app/circle/publish_comments")
    Observable<BaseResponse> publishComment(@Query("circleId") int cid,
                                            @Query("content") String content,
                                            @Query("userId") int userId,
                                            @Query("type") int type,
                                            @Query("commentsJson") String json);

    @GET("app/circle/delete")
    Observable<BaseResponse> del(@Query("userId") int userId,
                                              @Query("circleId") int cid);

    /**
     * Query keys carry a literal "circle." prefix, and Retrofit URL-encodes each value. The image
     * goes as one img string.
     */
    @POST("app/circle/publish")
    Observable<BaseResponse> publishCircle(
            @Query("circle.user_id") int userId, @Query("circle.title") String title,
            @Query("circle.img") String img, @Query("circle.longitude") String longitude,
            @Query("circle.latitude") String latitude, @Query("circle.address") String address);

    /**
     * Posts to a different path from top-level comments and names the parent comment by comId.
     */
    @POST("app/circle/publish_two_comments")
    Observable<BaseResponse> replyComment(@Query("circleId") int circleId,
                                                            @Query("content") String content,
                                                            @Query("userId") int userId,
                                                            @Query("comId") int comId);

    /**
     * Hits the same path as publishComment without commentsJson. The overload below sends only
     * commentsJson and type, and Java picks between them by argument list.
     */
    @POST("app/circle/publish_comments")
    Observable<BaseResponse> comment(@Query("circleId") int circleId,
                                     @Query("content") String content,
                                     @Query("userId") int userId,
                                     @Query("type") int type);

    //评论内容以 JSON 提交
    @POST("app/circle/publish_comments")
    Observable<BaseResponse> comment(@Query("commentsJson") String json,
                                     @Query("type") int type);
}
