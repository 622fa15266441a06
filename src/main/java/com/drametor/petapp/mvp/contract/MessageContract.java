/*
 * Loads pages of MessageBean through the model, and the view receives either the list or an onFail
 * call.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.MessageBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MessageContract {
    interface View extends IView {
        void message(List<MessageBean> messages);
        void onFail();
    }

    interface Model extends IModel {
        /**
         * page is the only argument, so there is no filter on messages.
         */
        Observable<BaseResponse<List<MessageBean>>> getMessage(int page);
    }
}
