/*
 * Contract that fetches the full AreasBean list in one unpaged call and hands it to the View's
 * areas callback.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.AreasBean;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface CityContract {
    interface View extends IView {
        void areas(List<AreasBean> data);
    }




    interface Model extends IModel {

        Observable<BaseResponse<List<AreasBean>>> getCity();
    }
}
