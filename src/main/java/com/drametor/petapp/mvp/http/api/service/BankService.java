/*
 * Retrofit declaration of the bank card, withdrawal, dictionary and account-history endpoints.
 * Every call is a GET with query parameters and returns an RxJava Observable of BaseResponse. Card
 * fields use dotted bank.* keys, withdraw uses snake_case keys, and the other calls use camelCase.
 */
package com.drametor.petapp.mvp.http.api.service;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.BankBean;
import com.drametor.petapp.mvp.http.entity.me.FinanceEntity;
import com.drametor.petapp.mvp.http.entity.me.TaxRate;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface BankService {
    @GET("app/bank/bank_list")
    Observable<BaseResponse<List< BankBean>>> bankList(
            @Query("userId") String userId
    );

    @GET("app/bank/bank_delete")
    Observable<BaseResponse> bankDelete(
            @Query("bank.id")String id);

    /**
     * Each bank.* key carries one field of the new card; the user id is a String here but an int
     * in withdraw.
     */
    @GET("app/bank/bank_add")
    Observable<BaseResponse> bankAdd(@Query("bank.user_id") String userId,
                                                       @Query("bank.user_name") String userName,
                                                       @Query("bank.bank_name") String bankName,
                                                       @Query("bank.bank_card") String bankCard);

    @GET("app/bank/apply_withdraw")
    Observable<BaseResponse> withdraw(@Query("user_id") int userId,
                                                         @Query("bank_id") int bankId,
                                                         @Query("money") String money);

    /**
     * Reads one dictionary entry chosen by code and maps it to TaxRate.
     */
    @GET("app/home/dictionary")
    Observable<BaseResponse<TaxRate>> getTaxRate(@Query("code") String code);

    /**
     * Pages account details between startTime and endTime strings; a null bound drops that query
     * parameter.
     */
    @GET("app/bank/account_details")
    Observable<BaseResponse<List<FinanceEntity>>> getParticulars(@Query("userId") int userId, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize,
                                                                 @Query("startTime") String starTime, @Query("endTime") String endTime);

}
