/*
 * Loads two things for the about screen, the published version list and the about-us info, and
 * hands each result to the view. Each request comes from the model, goes through
 * RxUtils.applySchedulers bound to the view, and is subscribed with an ErrorHandleSubscriber so
 * errors go to the injected RxErrorHandler. The injected helpers are cleared in onDestroy.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.AboutContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.AboutUsBean;
import com.drametor.petapp.mvp.http.entity.me.VersionBean;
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

/**
 * About screen: the newest published version and the about-us info.
 */
@ActivityScope
public class AboutPresenter extends BasePresenter<AboutContract.Model, AboutContract.View> {
    /**
     * Receives the errors of both requests through their subscribers.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AboutPresenter(AboutContract.Model model, AboutContract.View rootView) {
        // Model and view arrive by injection and are kept by the base presenter as mModel and
        // mRootView.
        super(model, rootView);
    }

    /**
     * The version list goes to the view only on success; the view compares it with the installed
     * version.
     */
    public void update() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.update())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<VersionBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<VersionBean>> response) {
                        // A failed response only shows the server message as a toast, and the view
                        // is not called.
                        if (response.isSuccess()) mRootView.update(response.getData());
                        else MyToast.show(response.getMsg());
                    }
                });
    }

    public void aboutUs() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.aboutUs())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<AboutUsBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<AboutUsBean> response) {
                        // Success with null data shows nothing, and unlike update, a failure shows
                        // no toast either.
                        if (response.isSuccess() && response.getData() != null)
                            mRootView.showAboutUs(response.getData());
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy so no injected helper is held once the activity is gone.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
