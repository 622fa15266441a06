/*
 * Contract with one Model call that adds a bank card from card_num, name and bank_name, and one
 * View success callback.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface BindBackContract {
    interface View extends IView {

        void onSucess();


    }


    interface Model extends IModel {

        Observable<BaseResponse> addBank(String card_num, String name,String bank_name);


    }
}
