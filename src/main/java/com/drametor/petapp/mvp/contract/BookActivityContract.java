/*
 * Contract that loads the SignUserEntity list for an id and a type, and reports the list or a
 * failure to the View.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.active.SignUserEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface BookActivityContract {
    interface View extends IView {

        void onSucess(List<SignUserEntity> data);
        void onFail();

    }


    interface Model extends IModel {

        Observable<BaseResponse<List<SignUserEntity>>> getSignUser(int id, int type);
    }
}
