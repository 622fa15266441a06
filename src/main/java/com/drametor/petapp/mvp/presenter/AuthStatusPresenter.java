/*
 * Fetches one shop record by id through the model and passes it to the view's onSucess. The
 * request is wrapped by RxUtils.applySchedulers with the view and subscribed through an
 * ErrorHandleSubscriber, so a thrown error goes to the injected RxErrorHandler and never reaches
 * the view. The presenter keeps no state of its own.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.AuthStatusContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.shop.ShopEntity;
import com.drametor.petapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the shop audit status page; it loads the shop so a refused application can show
 * its reason.
 */
@ActivityScope
public class AuthStatusPresenter extends BasePresenter<AuthStatusContract.Model, AuthStatusContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AuthStatusPresenter(AuthStatusContract.Model model, AuthStatusContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only a successful response reaches the view; otherwise the text passed in by the caller
     * stays on screen.
     */
    public void getShopDetail(String id) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getShopDetail(id))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopEntity> response) {
                        // There is no else branch, so a refused response shows no message and
                        // makes no view call at all.
                        if (response.isSuccess()) {
                            mRootView.onSucess(response.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class tears down its own parts first; the four injected fields are nulled
        // afterwards so this presenter stops referring to them.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
