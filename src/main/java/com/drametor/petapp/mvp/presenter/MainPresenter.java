package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.MainContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.VersionBean;
import com.drametor.petapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Activity-scoped presenter for the main screen; it only checks for a newer app version.
 */
@ActivityScope
public class MainPresenter extends BasePresenter<MainContract.Model, MainContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MainPresenter(MainContract.Model model, MainContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected references are cleared after the base class has torn down, so the destroyed
        // presenter keeps none of them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * The check runs quietly: only a successful, non-empty list reaches the view, and a failure
     * shows no message, so a start without network is not interrupted.
     */
    public void update() {
        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.update())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<VersionBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<VersionBean>> data) {
                        // A null list and an empty list both mean there is nothing to offer, so
                        // the view is only called when at least one version came back.
                        if (data.isSuccess() && data.getData() != null && data.getData().size() != 0) {
                            mRootView.update(data.getData());
                        }
                    }
                });
    }
}
