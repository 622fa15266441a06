/*
 * Sends one feedback request carrying text and an image string, and reports the reply with a toast
 * and, on success, the view's onSucess. The model call is wrapped by RxUtils.applySchedulers bound
 * to the view and subscribed with an ErrorHandleSubscriber, so thrown errors go to the injected
 * RxErrorHandler and the view hears nothing from them.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.FeedBackContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.FeedBackBean;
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
 * Presenter for the feedback form.
 */
@ActivityScope
public class FeedBackPresenter extends BasePresenter<FeedBackContract.Model, FeedBackContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FeedBackPresenter(FeedBackContract.Model model, FeedBackContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Sends the text and the joined photo URLs. The server message is shown either way; on
     * success the view closes. The returned FeedBackBean is not used.
     */
    public void feedback(String content, String img) {
        // content and img go to the model's feedBack unchanged and in that order.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.feedBack(content, img))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<FeedBackBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<FeedBackBean> response) {
                        // The message comes first so a refused feedback still shows the server's
                        // reason; only success calls the view.
                        MyToast.show(response.getMsg());
                        if (response.isSuccess()) {
                            mRootView.onSucess();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown runs before the four injected fields are cleared.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
