package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.ServiceOrderInfoContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the service-order detail. The screen shows the order passed to it and makes no
 * requests, so there are no calls here.
 */
@ActivityScope
public class ServiceOrderInfoPresenter extends BasePresenter<ServiceOrderInfoContract.Model, ServiceOrderInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ServiceOrderInfoPresenter(ServiceOrderInfoContract.Model model, ServiceOrderInfoContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base class runs its own tear-down first. Then the injected references are released,
        // so this activity-scoped object holds none of them.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
