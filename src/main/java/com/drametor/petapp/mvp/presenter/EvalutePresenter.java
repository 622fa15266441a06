/*
 * Sends one review request for an order and reports the server reply through a toast and, on
 * success, the view's onSucess. The request passes through RxUtils.applySchedulers with the view,
 * and thrown errors go to the injected RxErrorHandler rather than onNext.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.EvaluteContract;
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
 * Presenter for the review form; sends all reviews of one order as a single JSON string.
 */
@ActivityScope
public class EvalutePresenter extends BasePresenter<EvaluteContract.Model, EvaluteContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EvalutePresenter(EvaluteContract.Model model, EvaluteContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The server message is shown either way; on success the view returns RESULT_OK and
     * closes.
     */
    public void comment(String commentsJson, int type) {
        // commentsJson is passed on as already built; this presenter neither parses nor checks it,
        // and type goes to the model unchanged.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.comment(commentsJson, type))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Shown before the success test, so a rejected review still tells the user
                        // why.
                        MyToast.show(response.getMsg());
                        if (response.isSuccess()) {
                            mRootView.onSucess();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base teardown first, then the injected fields are dropped.
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
