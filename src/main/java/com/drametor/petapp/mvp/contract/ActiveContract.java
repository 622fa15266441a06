/*
 * MVP contract whose View shows banners and an ActiveEntity, and whose Model fetches both as
 * RxJava Observables of BaseResponse.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.active.ActiveEntity;
import com.drametor.petapp.mvp.http.entity.home.BannerEntity;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

/**
 * 首页内的活动获取
 *
 */

public interface ActiveContract {



    interface View extends IView {

        void showBanner(List<BannerEntity> banners);
        void showActive(ActiveEntity byRecommend);

    }


    interface Model extends IModel {
        Observable<BaseResponse<List<BannerEntity>>> getBanner();
        /**
         * Paged by the page number the caller passes in, with no keyword filter, unlike
         * ActiveManageContract.
         */
        Observable<BaseResponse<ActiveEntity>> getActive(int page);

    }
}
