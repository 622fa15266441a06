/*
 * Covers address editing: the model offers add, edit, delete and set-default calls, each returning
 * an Observable of BaseResponse, and the view has two result callbacks.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 编辑地址
 */

public interface EditAddressContract {
    interface View extends IView {
        void onSucess();
        /**
         * A separate callback from onSucess, matching the separate setDefault model call.
         */
        void setDefault();
    }

    interface Model extends IModel {
        Observable<BaseResponse> add(String name, String phone, String province, String city, String county,
                                     String address, String location);
        Observable<BaseResponse> setDefault(int id);
        Observable<BaseResponse> del(int id);
        /**
         * Takes the same fields as add, in the same order, plus the int id of the address to
         * change.
         */
        Observable<BaseResponse> edit(int id, String name, String phone, String province, String city, String county, String
                address, String location);
    }
}
