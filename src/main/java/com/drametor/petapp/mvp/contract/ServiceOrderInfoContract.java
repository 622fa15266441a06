/*
 * Single-order detail contract: the Model's getOrder looks up one OrderServiceEntity by string id,
 * and the View's onSucess accepts that same entity type.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.order.OrderServiceEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ServiceOrderInfoContract {
    interface View extends IView {
        void onSucess(OrderServiceEntity orderEntity);
    }

    interface Model extends IModel {
        Observable<BaseResponse<OrderServiceEntity>> getOrder(String id);
    }
}
