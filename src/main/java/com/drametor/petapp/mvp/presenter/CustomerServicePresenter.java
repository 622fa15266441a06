/*
 * Wires the customer-service model and view through the base presenter and holds the injected
 * collaborators; it sends no requests, so its only work is releasing references when the screen is
 * destroyed.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.CustomerServiceContract;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Presenter for the customer-service page. The contract is empty and the screen makes no
 * requests, so there are no calls here.
 */
@ActivityScope
public class CustomerServicePresenter extends BasePresenter<CustomerServiceContract.Model, CustomerServiceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CustomerServicePresenter(CustomerServiceContract.Model model, CustomerServiceContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first; the four injected fields are then cleared so the destroyed
        // presenter keeps none of them reachable.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
