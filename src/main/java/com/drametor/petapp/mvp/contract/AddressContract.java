/*
 * Contract for the address list. The Model loads every address, or deletes one or marks one as
 * default by id. The View receives the list, a bare success or a failure.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.AddressEntity;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AddressContract {
    interface View extends IView {
        void onSucess();
        void onFail();
        void onSucess(List<AddressEntity> data);
    }




    interface Model extends IModel {
        Observable<BaseResponse> setDefault(int id);
        Observable<BaseResponse> del(int id);
        Observable<BaseResponse<List<AddressEntity>>> getAddress();

    }
}
