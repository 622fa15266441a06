/*
 * Drives one order by its string id: the model fetches an OrderServiceEntity and sends cancel,
 * sureSend, sureCome, alert and isAgree actions. The view gets the order, a plain onSucess or
 * cancle.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.order.OrderServiceEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface GoodsOrderContract {
    interface View extends IView {
        void onSucess(OrderServiceEntity orders);
        void onSucess();
        /**
         * cancle is separate from onSucess, so the view can tell a cancel result apart from other
         * actions.
         */
        void cancle();
    }

    interface Model extends IModel {
        Observable<BaseResponse<OrderServiceEntity>> getOrder(String orderId);
        Observable<BaseResponse> cancel(String orderId);
        Observable<BaseResponse> sureSend(String orderId);
        Observable<BaseResponse> sureCome(String orderId);
        Observable<BaseResponse> alert(String orderId);
        /**
         * The answer goes as an int next to the order id.
         */
        Observable<BaseResponse> isAgree(String orderId, int isAgree);
    }
}
