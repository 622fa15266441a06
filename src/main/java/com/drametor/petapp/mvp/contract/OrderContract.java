/*
 * Lists orders by status, page and store name, and sends cancel, alert and sureCome actions by
 * order number. The view gets the list, a plain onSucess or onFail.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.order.OrderServiceEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 订单
 */

public interface OrderContract {
    interface View extends IView {
        void onFail();
        void onSucess(List<OrderServiceEntity> orders);
        void onSucess();
    }

    interface Model extends IModel {
        /**
         * status and page are ints and storeName is a string.
         */
        Observable<BaseResponse<List<OrderServiceEntity>>> getOrder(int status, int page, String storeName);
        /**
         * Each action call takes the order number as a string and returns a BaseResponse without a
         * typed payload.
         */
        Observable<BaseResponse> cancel(String orderNo);
        Observable<BaseResponse> alert(String orderNo);
        Observable<BaseResponse> sureCome(String orderNo);
    }
}
