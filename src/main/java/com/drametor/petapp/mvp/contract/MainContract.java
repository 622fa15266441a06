/*
 * Requests version data through the model and hands the list to the view's update callback.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.VersionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MainContract {
    interface View extends IView {
        void update(List<VersionBean> version);
    }

    interface Model extends IModel {
        /**
         * Takes no arguments and returns a list of VersionBean, not a single entry.
         */
        Observable<BaseResponse<List<VersionBean>>> update();
    }
}
