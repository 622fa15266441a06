/*
 * Declares Retrofit calls for the order lifecycle: creating goods and service orders, paying,
 * listing by user or by shop, state changes such as cancel, confirm, delivery and reminder,
 * recharge, service-code entry and after-sales. No method declares a body, so every argument of a
 * POST call also goes into the URL query string. Order ids are Strings except in applySale, which
 * takes an int.
 */
package com.drametor.petapp.mvp.http.api.service;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.order.CreateOrderEntity;
import com.drametor.petapp.mvp.http.entity.order.OrderServiceEntity;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface OrderService {
    /*生成订单*/
    @POST("app/order/caeate_order")
    Observable<BaseResponse<CreateOrderEntity>> createOrder(@Query("jsonString") String jsonString);

    /**
     * couponId is a String, so a null leaves the coupon out of the request, while userId,
     * serviceId and number are primitives and always sent.
     */
    @POST("app/order/caeate_service_order")
    Observable<BaseResponse<CreateOrderEntity>> createSrvOrder(@Query("userId") int userId,
                                                               @Query("serviceId") int serviceId,
                                                               @Query("couponId") String couponId,
                                                               @Query("number") int number);
    /*下单支付*/
    @POST("app/order/pay_order")
    Observable<BaseResponse<Object>> payOrder(@Query("orderId") String orderId,
                                              @Query("userId") int userId,
                                              @Query("payType") String payType);

    /**
     * state is a String, so null drops the state filter, while type and userId are always present.
     * orderShopList below takes the same paging and filter arguments but is keyed by shopId
     * instead of userId.
     */
    @GET("app/order/order_list")
    Observable<BaseResponse<List<OrderServiceEntity>>> orderList(@Query("pageNumber") int pageNumber,
                                                                  @Query("pageSize") int pageSize,
                                                                  @Query("type") int type,
                                                                  @Query("state") String state,
                                                                  @Query("userId") int userId);

    @GET("app/order/shop_order_list")
    Observable<BaseResponse<List<OrderServiceEntity>>> orderShopList(@Query("pageNumber") int pageNumber,
                                                                     @Query("pageSize") int pageSize,
                                                                     @Query("type") int type,
                                                                     @Query("state") String state,
                                                                     @Query("shopId") String shopId);


    /**
     * This call and the three after it each send only orderId and decode the reply as a raw
     * BaseResponse with no typed payload.
     */
    @GET("app/order/cancel_order")
    Observable<BaseResponse> cancel(@Query("orderId") String orderId);

    @GET("app/order/confirm_order")
    Observable<BaseResponse> sureCome(@Query("orderId") String orderId);

    @GET("app/order/delivery_order")
    Observable<BaseResponse> sureSend(@Query("orderId") String orderId);

    @GET("app/order/remind_order")
    Observable<BaseResponse> alert(@Query("orderId") String orderId);

    @GET("app/order/get_order")
    Observable<BaseResponse<OrderServiceEntity>> getOrder(@Query("orderId") String orderId);

    /**
     * money travels as a String, so it is sent exactly as the caller formats it, with no numeric
     * conversion here.
     */
    @POST("app/order/user_charge")
    Observable<BaseResponse<Object>> charge(@Query("money") String money,
                                          @Query("userId") int userId,
                                          @Query("payType") String payType);


    /**
     * Both values are Strings, so a null serviceCode is left out of the request rather than sent
     * empty.
     */
    @POST("app/order/service_code")
    Observable<BaseResponse> serviceCode(@Query("orderId") String orderId,
                                           @Query("serviceCode") String serviceCode);

    /**
     * orderId is an int here, so it is always sent, while the three after-sales text fields are
     * dropped from the query when null.
     */
    @POST("app/order/user_apply_sales")
    Observable<BaseResponse> applySale(@Query("orderId") int orderId,
                                   @Query("afteReason") String afteReason,
                                   @Query("afterLable") String afterLable,
                                   @Query("afterImg") String afterImg);

    /**
     * Sends orderId with the caller's int type, and the reply carries no typed payload.
     */
    @GET("app/order/shop_order_sales")
    Observable<BaseResponse> isAgree(@Query("orderId") String orderId,
                                           @Query("type") int type);



}
