/*
 * Sends feedback text and a phone string through the model, and the view gets a no-argument
 * success callback.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.FeedBackBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface FeedBackContract {
    interface View extends IView {
        void onSucess();
    }

    interface Model extends IModel {
        /**
         * Unlike most void-result calls here, this response is typed with a FeedBackBean payload.
         */
        Observable<BaseResponse<FeedBackBean>> feedBack(String desc, String phone);
    }
}
