/*
 * Loads a list of FinanceEntity through the model, and the view receives either the list or an
 * onFail call.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.FinanceEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface ParticularsContract {
    interface View extends IView {
        void onSucess(List<FinanceEntity> finances);
        void onFail();
    }

    interface Model extends IModel {
        /**
         * type is an int while dateType and dateRange are strings, so date values are sent as
         * text.
         */
        Observable<BaseResponse<List<FinanceEntity>>> getParticulars(int type, String dateType, String dateRange);
    }
}
