/*
 * Contract for creating and editing an active record. Both Model calls return an untyped
 * BaseResponse, so the View only learns that the call succeeded.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AddActiveContract {
    interface View extends IView {

        void onSucess();



    }


    interface Model extends IModel {

        /**
         * Dates, coordinates and images are all passed as strings, and num is the only numeric
         * field.
         */
        Observable<BaseResponse> publish(String title, String begin_time, String end_date, int num,
                                          String address, String tel, String lat, String lng, String images,
                                           String intro, String sign_tip, String sign_time);

        /**
         * Editing takes an id but has no sign_tip or sign_time, so those two values cannot be
         * changed through this call.
         */
        Observable<BaseResponse> edit(int id,String title, String begin_time, String end_date, int num,
                                         String address, String tel, String lat, String lng, String images,
                                         String intro);
    }
}
