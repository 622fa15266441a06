/*
 * Loads the label list for its screen. getLable fetches the list through the model on the
 * schedulers from RxUtils, toasts the server message every time, and passes the data to the view's
 * onSucess only on success. The injected helpers are set by the members injector and cleared in
 * onDestroy.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.LableContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.shop.LableEntity;
import com.drametor.petapp.utils.RxUtils;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LablePresenter extends BasePresenter<LableContract.Model, LableContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LablePresenter(LableContract.Model model, LableContract.View rootView) {
        super(model, rootView);
    }

    public void getLable() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getLable())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<LableEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<LableEntity>> listBaseResponse) {
                        // The message is shown before the success check, so failed replies are
                        // reported to the user too; errors raised in the stream itself go to
                        // mErrorHandler instead.
                        MyToast.show(listBaseResponse.getMsg());
                        if (listBaseResponse.isSuccess()) {
                            mRootView.onSucess(listBaseResponse.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy, so the presenter keeps none of these once the activity
        // is gone.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
