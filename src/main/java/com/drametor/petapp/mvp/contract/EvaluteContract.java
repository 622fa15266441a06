/*
 * Posts comment text for one goods item through the model and reports completion to the view with
 * onSucess.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

/**
 * 评论
 */

public interface EvaluteContract {
    interface View extends IView {
        void onSucess();
    }

    interface Model extends IModel {
        /**
         * goodId ties the content to a goods item; the response carries no typed payload.
         */
        Observable<BaseResponse> comment(String content, int goodId);
    }
}
