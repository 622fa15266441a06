/*
 * Publishes a post with text and media strings through the model and reports completion with
 * onSucess.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface PublishCircleContract {
    interface View extends IView {
        void onSucess();
    }
    interface Model extends IModel {
        /**
         * files and video are passed as strings, next to describe, content and type.
         */
        Observable<BaseResponse> publishCircle(String describe, String content, String files, String type, String video);
    }
}
