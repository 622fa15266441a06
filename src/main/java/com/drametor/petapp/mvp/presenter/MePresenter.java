/*
 * Backs the profile screen: it fetches the current user and a phone entity from the model and
 * hands each to the view on success. Both requests go through RxUtils.applySchedulers with the
 * view and report thrown errors to the injected RxErrorHandler. The four injected fields are set
 * after construction and set to null in onDestroy, so a request made after that gives its
 * subscriber a null handler.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.MeContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.PhoneEntity;
import com.drametor.petapp.mvp.http.entity.me.Auth;
import com.drametor.petapp.utils.RxUtils;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class MePresenter extends BasePresenter<MeContract.Model, MeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public MePresenter(MeContract.Model model, MeContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Follows the same flow as MainShopPresenter.getUser: the message is toasted on every
     * response, and on success the Auth is saved through AuthManager before the view receives it.
     */
    public void getUser(){
        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.getUser())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Auth>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Auth> data) {
                        MyToast.show(data.getMsg());
                        if(data.isSuccess()) {
                            AuthManager.save(data.getData());
                            mRootView.onSucess(data.getData());
                        }
                    }
                });
    }

    /**
     * A non-success response is dropped silently, with no toast and no view callback.
     */
    public void getPhone(){
        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.getPhone())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<PhoneEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<PhoneEntity> data) {
                        if(data.isSuccess())  mRootView.onSucess(data.getData());
                    }
                });
    }
}
