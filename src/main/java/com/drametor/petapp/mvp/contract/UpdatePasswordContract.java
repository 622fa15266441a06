/*
 * Password change contract: update takes two strings, old and n, and returns a bare BaseResponse,
 * and the View's only callback, onSucess, takes no data.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface UpdatePasswordContract {
    interface View extends IView {
        void onSucess();
    }

    interface Model extends IModel {
        Observable<BaseResponse> update(String old, String n);
    }
}
