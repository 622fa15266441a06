/*
 * Fetches one order by its number and gives the OrderServiceEntity to the view's onSucess.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.order.OrderServiceEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PayResultContract {
    interface View extends IView {
        void onSucess(OrderServiceEntity order);
    }

    interface Model extends IModel {
        /**
         * The order number is passed as a string, as in GoodsOrderContract.
         */
        Observable<BaseResponse<OrderServiceEntity>> getOrder(String orderNo);
    }
}
