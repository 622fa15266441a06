/*
 * Contract for placing an order. The Model fetches the default AddressEntity and creates the order
 * from a prebuilt String body, and the View receives the resulting CreateOrderEntity.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.AddressEntity;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.order.CreateOrderEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CommitOrderContract {
    interface View extends IView {
        void defaultAddress(AddressEntity entity);
        void onSucess(CreateOrderEntity entity);
    }

    interface Model extends IModel {
        Observable<BaseResponse<AddressEntity>> defaultAddress();

        Observable<BaseResponse<CreateOrderEntity>> createOrder(String body);
    }
}
