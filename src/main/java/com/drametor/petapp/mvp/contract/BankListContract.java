/*
 * Contract for a bank card list. The Model loads the BankBean list or deletes a card by id, and
 * the View receives the list, a success or a failure.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.BankBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface BankListContract {
    interface View extends IView {

        void onSucess();
        void onFail();
        void bank(List<BankBean>data);

    }


    interface Model extends IModel {

        Observable<BaseResponse> del(int id);
        Observable<BaseResponse<List<BankBean>>> bank();


    }
}
