/*
 * Declares the MVP View callbacks and Model requests for the version list and the AboutUsBean
 * content. Each Model call returns an RxJava Observable that wraps a BaseResponse.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.AboutUsBean;
import com.drametor.petapp.mvp.http.entity.me.VersionBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface AboutContract {
    interface View extends IView {
        void update(List<VersionBean> beans);
        void showAboutUs(AboutUsBean aboutUsBean);
    }

    interface Model extends IModel {
        Observable<BaseResponse<List<VersionBean>>> update();
        Observable<BaseResponse<AboutUsBean>> aboutUs();
    }
}
