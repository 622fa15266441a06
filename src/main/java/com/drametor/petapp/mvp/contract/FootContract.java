/*
 * Fetches pages of StoreEntity through the model, and the view receives either the list or an
 * onFail call.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.StoreEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface FootContract {
    interface View extends IView {
        void onSucess(List<StoreEntity> stores);
        void onFail();
    }

    interface Model extends IModel {
        /**
         * page is the only argument, so this call has no sort or location filter.
         */
        Observable<BaseResponse<List<StoreEntity>>> getFoot(int page);
    }
}
