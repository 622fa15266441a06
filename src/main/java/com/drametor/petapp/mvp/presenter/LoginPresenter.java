package com.drametor.petapp.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.LoginContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.Auth;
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
 * Login by phone and password, by phone and SMS code, or by a third-party token. A successful
 * login is saved through AuthManager before the view is told.
 */
@ActivityScope
public class LoginPresenter extends BasePresenter<LoginContract.Model, LoginContract.View> {
    /**
     * Injected fields are filled after the constructor runs, so none of them can be used inside
     * it.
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
    public LoginPresenter(LoginContract.Model model, LoginContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Asks the server to send a verification code. On success the countdown starts, and a code
     * echoed back in the data is handed to the view.
     */
    public void getCode(String mobile) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCode(mobile))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> response) {
                        MyToast.show(response.getMsg());
                        // The countdown starts only on success, so a refused request leaves the
                        // code button enabled for an immediate retry.
                        if (response.isSuccess()) {
                            countDown();
                            Object data = response.getData();
                            // Only a non-empty String is passed on; other data types, null and an
                            // empty string are ignored and the view is never called with them.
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
        // Disposing the previous countdown first keeps two intervals from driving the same button
        // when a new code is requested before the old 60 seconds run out.
        if (mCountDown != null) mCountDown.dispose();
        // The button is disabled before the first tick; with an initial delay of 0, codeTime(0)
        // follows right after.
        mRootView.codeStatus(false);
        mCountDown = Observable.intervalRange(0, 60, 0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // Guards a tick that is delivered while mRootView is null.
                    if (mRootView != null) mRootView.codeTime(aLong);
                })
                .doOnComplete(() -> {
                    if (mRootView != null) mRootView.codeStatus(true);
                })
                .subscribe();
    }

    /**
     * Password login. Success is handled the same way as in loginPhone and loginByToken.
     */
    public void login(String mobile, String password) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.login(mobile, password))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Auth>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Auth> response) {
                        MyToast.show(response.getMsg());
                        // A success with null data is treated like a failure: nothing is saved and
                        // the view is not told, though the message was already shown.
                        if (response.isSuccess() && response.getData() != null) {
                            // Saved first, so the view and the LoginEvent subscribers read the
                            // new login.
                            AuthManager.save(response.getData());
                            mRootView.onSucess(response.getData());
                        }
                    }
                });
    }

    /**
     * Login with the SMS code requested through getCode. The same null-data rule as login applies.
     */
    public void loginPhone(String mobile, String code) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.loginPhone(mobile, code))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Auth>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Auth> response) {
                        MyToast.show(response.getMsg());
                        if (response.isSuccess() && response.getData() != null) {
                            // Saved first, so the view and the LoginEvent subscribers read the
                            // new login.
                            AuthManager.save(response.getData());
                            mRootView.onSucess(response.getData());
                        }
                    }
                });
    }

    /**
     * The model takes the token first and the type second (the contract labels them the other way
     * round), which is the order the server expects.
     */
    public void loginByToken(String token, String type) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.loginByToken(token, type))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Auth>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Auth> response) {
                        MyToast.show(response.getMsg());
                        if (response.isSuccess() && response.getData() != null) {
                            // Saved first, so the view and the LoginEvent subscribers read the
                            // new login.
                            AuthManager.save(response.getData());
                            mRootView.onSucess(response.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The countdown is subscribed on its own, outside the request chains, so it has to be
        // disposed here. Otherwise it keeps ticking for up to 60 seconds after the screen closes.
        if (mCountDown != null) mCountDown.dispose();
        mCountDown = null;
        // The injected references are dropped after the base teardown, so the destroyed presenter
        // holds none of them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
