/*
 * Contract for paged service orders. The Model loads OrderServiceEntity pages by state through
 * getOrder or getShopOrder, which take the same parameters, and cancels one order by id. The
 * View's list onSucess takes pages, and the no-argument onSucess and onFail carry no data.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.order.OrderServiceEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ServiceOrderContract {
    interface View extends IView {
        void onSucess(List<OrderServiceEntity> list);

        void onFail();

        void onSucess();
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<OrderServiceEntity>>> getOrder(int pageNumber, int pageSize, String state);

        Observable<BaseResponse<List<OrderServiceEntity>>> getShopOrder(int pageNumber, int pageSize, String state);

        Observable<BaseResponse> cancel(String id);
    }
}
