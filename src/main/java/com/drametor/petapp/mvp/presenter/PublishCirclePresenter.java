/*
 * Submits one new circle post (its text, image string, coordinates and address) and reports the
 * outcome to the form's view. The model's request is wrapped by RxUtils for this view and
 * subscribed with an ErrorHandleSubscriber. A network error therefore goes to the injected
 * RxErrorHandler, and neither onSucess nor a toast from this class follows. onDestroy clears the
 * injected references.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.PublishCircleContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.utils.RxUtils;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the new-post form of the circle.
 */
@ActivityScope
public class PublishCirclePresenter extends BasePresenter<PublishCircleContract.Model, PublishCircleContract.View> {
    /**
     * Dagger sets these after the constructor; only mErrorHandler is read in this class.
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
    public PublishCirclePresenter(PublishCircleContract.Model model, PublishCircleContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The view shows its own confirmation on success, so only a failure message is shown here.
     * Longitude goes before latitude, as the service expects.
     */
    public void publishCircle(String content, String img, String lng, String lat, String address) {
        // All five strings pass to the model unchanged; no field is checked for emptiness here.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.publishCircle(content, img, lng, lat, address))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onSucess();
                        } else {
                            MyToast.show(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected fields are cleared.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
