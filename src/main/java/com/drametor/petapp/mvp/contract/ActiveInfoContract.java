/*
 * Contract for one ActiveBean looked up by id. The Model fetches it, deletes it or applies to it,
 * and the View receives either the loaded bean or a bare success signal.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.shop.ActiveBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface ActiveInfoContract {
    interface View extends IView {

        void onSucess();
        void onSucess(ActiveBean data);


    }


    interface Model extends IModel {
        Observable<BaseResponse<ActiveBean>> active(int id);
        Observable<BaseResponse> del(int id, int is_hot);
        Observable<BaseResponse> applyActive(int id);


    }
}
