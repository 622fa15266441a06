/*
 * Cart contract. The Model lists the entries, deletes one by id, or updates its num and is_check.
 * The View receives the list, a bare success or a failure.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.goods.CartEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CartContract {
    interface View extends IView {
        void onSucess();
        void onFail();
        void onScuess(List<CartEntity> data);

    }


    interface Model extends IModel {
        Observable<BaseResponse> del(int id);
        Observable<BaseResponse<List<CartEntity>>> getShopping();
        Observable<BaseResponse> update(int id, int num, int is_check);
    }
}
