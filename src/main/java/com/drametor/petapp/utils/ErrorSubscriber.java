/*
 * Subscriber base that checks server responses before handing them on. A BaseResponse whose
 * isSuccess is false is shown as a toast and never reaches onSucess. Successful responses and any
 * other value go straight to onSucess, and errors are left to the given RxErrorHandler.
 */
package com.drametor.petapp.utils;

import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.widget.MyToast;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public abstract class ErrorSubscriber<T> extends ErrorHandleSubscriber<T> {

    public ErrorSubscriber(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
    }

    @Override
    public void onNext(T t) {
        if (t instanceof BaseResponse) {
            BaseResponse s = (BaseResponse) t;
            if (s.isSuccess()) {
                onSucess(t);
            } else {
                MyToast.show(s.getMsg());
            }
        } else {
            onSucess(t);
        }
    }

    public abstract void onSucess(T t);
}
