/*
 * Contract for creating, editing and deleting a service item, with one View success callback
 * shared by all three calls.
 */
package com.drametor.petapp.mvp.contract;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

public interface AddServiceContract {
    interface View extends IView {
        void onSucess();



    }


    interface Model extends IModel {

        Observable<BaseResponse> srvDelete(int id);
        /**
         * price is an int, so any fractional amount must be converted before the call.
         */
        Observable<BaseResponse> addService(String cat, String item_name,int price,String images,
                                            String intro,String content,String name ,String contact_phone);
        Observable<BaseResponse> editService(int id,String cat, String item_name,int price,String images,
                                             String intro,String content,String name, String contact_phone);


    }
}
