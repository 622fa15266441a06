/*
 * Declares Retrofit calls for accounts: password, phone-code and third-party login, verification
 * codes, third-party binding, coupons, password change and reset, profile fetch and edit, version
 * check, messages, about-us and feedback. Every argument is a URL query parameter, and a String
 * left null is dropped from the URL. Login-style calls and the profile calls decode the user into
 * Auth.
 */
package com.drametor.petapp.mvp.http.api.service;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.MessageBean;
import com.drametor.petapp.mvp.http.entity.me.AboutUsBean;
import com.drametor.petapp.mvp.http.entity.me.Auth;
import com.drametor.petapp.mvp.http.entity.me.Coupon;
import com.drametor.petapp.mvp.http.entity.me.FeedBackBean;
import com.drametor.petapp.mvp.http.entity.me.VersionBean;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Several methods share a path. Three loginPhone overloads call phone_login and differ only in how
 * many parameters they add. getForgetCode and getLoginCode both call reg_code with the same phone
 * argument, so they build identical requests.
 */
public interface UserService {
    //登录
    @GET("app/user/login")
    Observable<BaseResponse<Auth>> login(@Query("phone") String phone,
                                         @Query("password") String password);

    //登录phone
    @GET("app/user/phone_login")
    Observable<BaseResponse<Auth>> loginPhone(@Query("phone") String phone,
                                         @Query("code") String code);
    //登录phone type
    @GET("app/user/phone_login")
    Observable<BaseResponse<Auth>> loginPhone(@Query("phone") String phone,
                                              @Query("code") String code,
                                              @Query("type") String type,
                                              @Query("token") String token);

    //登录phone type
    @GET("app/user/phone_login")
    Observable<BaseResponse<Auth>> loginPhone(@Query("phone") String phone,
                                              @Query("code") String code,
                                              @Query("type") String type,
                                              @Query("token") String token,
                                              @Query("img") String img,
                                              @Query("name") String name);

    //获得验证码
    @GET("app/user/reg")
    Observable<BaseResponse<Object>> getCode(@Query("phone") String phone);

    //获得验证码forget
    @GET("app/user/reg_code")
    Observable<BaseResponse<Object>> getForgetCode(@Query("phone") String phone);
    //获得登录验证码
    @GET("app/user/reg_code")
    Observable<BaseResponse<Object>> getLoginCode(@Query("phone") String phone);
    //三方登录
    @GET("app/user/thirdparty_login")
    Observable<BaseResponse<Auth>> thirdLogin(@Query("token") String token,
                                              @Query("type") String type);
    //绑定三方
    @GET("app/user/binding_thirdparty_login")
    Observable<BaseResponse<Auth>> bindThird(@Query("phone") String phone,
                                             @Query("token") String token,
                                             @Query("type") String type,
                                             @Query("password") String password);

    /**
     * userId is a String here but an int in getMessage. Both end up as text in the query, so they
     * reach the server in the same form as long as the String holds the plain number.
     */
    @GET("app/user/coupon_list")
    Observable<BaseResponse<List<Coupon>>> getCoupon(@Query("userId") String userId,
                                       @Query("pageNumber") int pageNumber,
                                       @Query("pageSize") int pageSize);

    //更改密码
    @GET("app/user/change_password")
    Observable<BaseResponse> changePassword(@Query("userId") String userId,
                                            @Query("oldPassword") String oldPassword,
                                            @Query("newPassword") String newPassword);

    /**
     * Picks the account by phone and verification code rather than by userId, unlike
     * changePassword.
     */
    @GET("app/user/forgo_password")
    Observable<BaseResponse<Object>> forget(@Query("phone") String phone,
                                            @Query("code") String code,
                                            @Query("newPassword") String newPassword);


    @GET("app/user/my_info")
    Observable<BaseResponse<Auth>> getUser(@Query("userId") String userId);

    /**
     * Each profile field is a separate user.-prefixed String, and a null field is dropped from the
     * query, so only the non-null fields reach the server. The reply is decoded as Auth, the same
     * type the login calls return.
     */
    @GET("app/user/edit")
    Observable<BaseResponse<Auth>> userEdit(@Query("user.id") String id,
                                            @Query("user.name") String name,
                                            @Query("user.phone") String phone,
                                            @Query("user.img") String img,
                                            @Query("user.sex") String sex,
                                            @Query("user.pet_name") String pet_name);

    /**
     * This call sits under app/home rather than app/user. type is passed through unchanged, and
     * the reply is a list of VersionBean.
     */
    @GET("app/home/get_version")
    Observable<BaseResponse<List<VersionBean>>> update(@Query("type") String type);

    /**
     * All three arguments are ints and always sent. The reply is a paged list of MessageBean.
     */
    @GET("app/user/message")
    Observable<BaseResponse<List<MessageBean>>> getMessage(@Query("userId") int userId,
                               @Query("pageNumber") int pageNumber,
                               @Query("pageSize") int pageSize);

    /**
     * Sends a single password with userId, and unlike changePassword, no old password is part of
     * the request.
     */
    @POST("app/user/set_password")
    Observable<BaseResponse> setPassword(@Query("userId") String userId,
                                  @Query("password") String password);

    @GET("app/user/about_us")
    Observable<BaseResponse<AboutUsBean>> aboutUs();

    /**
     * The img query name is fed from the parameter imgs. It is one String, not a file part, so no
     * files are uploaded by this call.
     */
    @GET("app/user/add_feedback")
    Observable<BaseResponse<FeedBackBean>> addFeedBack(@Query("userId") String userId,
                                                       @Query("content") String content,
                                                       @Query("img") String imgs
    );

}
