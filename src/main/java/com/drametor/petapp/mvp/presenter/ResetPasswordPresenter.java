package com.drametor.petapp.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.drametor.petapp.mvp.contract.ResetPasswordContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.utils.RxUtils;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Reset a forgotten password: a code is sent to the phone, then the code and the new password
 * are submitted together.
 */
@ActivityScope
public class ResetPasswordPresenter extends BasePresenter<ResetPasswordContract.Model, ResetPasswordContract.View> {
    /**
     * These injected fields are set to null in onDestroy, so nothing may use them after the screen
     * is destroyed.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * The running resend countdown, stopped when the screen goes away.
     */
    private Disposable mCountDown;

    @Inject
    public ResetPasswordPresenter(ResetPasswordContract.Model model, ResetPasswordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Asks the server to send a verification code. On success the countdown starts, and a code
     * echoed back in the data is handed to the view.
     */
    public void getCode(String mobile) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getForgetCode(mobile))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        // The server message is shown before the success check, so a refused send
                        // still tells the user why.
                        MyToast.show(response.getMsg());
                        if (response.isSuccess()) {
                            // The countdown starts only after a successful send. A refused send or
                            // an error leaves the code button as it was.
                            countDown();
                            Object data = response.getData();
                            // The data is typed Object. Only a non-empty String goes to the view,
                            // so null, "" or any other type is ignored.
                            if (data instanceof String && !TextUtils.isEmpty((String) data)) {
                                mRootView.code((String) data);
                            }
                        }
                    }
                });
    }

    /**
     * Disables the code button and counts 60 seconds: codeTime gets the elapsed count 0..59, then
     * codeStatus(true) enables the button again.
     */
    private void countDown() {
        // Disposing a running countdown first makes a second successful send restart at 0, instead
        // of two timers both driving codeTime and codeStatus.
        if (mCountDown != null) mCountDown.dispose();
        mRootView.codeStatus(false);
        // intervalRange(0, 60, 0, 1, SECONDS) emits 0 at once, then one value per second up to 59.
        // It completes right after 59, so the button comes back about 59 seconds after the start.
        mCountDown = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // Ticks arrive asynchronously, so the view is checked on each one.
                    if (mRootView != null) mRootView.codeTime(aLong);
                })
                .doOnComplete(() -> {
                    if (mRootView != null) mRootView.codeStatus(true);
                })
                .subscribe();
    }

    /**
     * Sends mobile, code and the new password in that order. The server message is shown either
     * way, and only success calls onSucess.
     */
    public void forget(String mobile, String code, String password) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.forget(mobile, code, password))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        MyToast.show(response.getMsg());
                        if (response.isSuccess()) mRootView.onSucess();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing here stops any further codeTime or codeStatus calls once the view is gone.
        if (mCountDown != null) mCountDown.dispose();
        mCountDown = null;
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
