/*
 * Contract that creates a service order from a service id, a shipping address id and a quantity,
 * and returns a CreateOrderEntity to the View.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.order.CreateOrderEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface CommitServiceContract {
    interface View extends IView {
        void onSucess(CreateOrderEntity entity);
    }

    interface Model extends IModel {

        Observable<BaseResponse<CreateOrderEntity>> createSrvOrder(int id, int shipping_address_id, int num);
    }
}
