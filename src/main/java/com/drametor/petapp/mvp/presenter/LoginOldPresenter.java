/*
 * Handles phone login for its screen. code asks the model to send a verification code and, on
 * success, starts a sixty-step countdown through getCode that reports each tick to the view and
 * signals the end through codeStatus(true). The two login overloads send either mobile, password
 * and device details or mobile, password and code, and on success they store the returned Auth
 * through AuthManager before telling the view. Every server reply's message is toasted whether or
 * not the request succeeded.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.LoginOldContract;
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

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class LoginOldPresenter extends BasePresenter<LoginOldContract.Model, LoginOldContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public LoginOldPresenter(LoginOldContract.Model model, LoginOldContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }

    public void getCode() {
        // Emits 0 through 59, the first at once and then one per second, so it finishes about 59
        // seconds after starting. The values are moved to the main thread before the view is
        // touched.
        Observable.intervalRange(
                //    从 0 开始发射
                0,
                // 发射总数
                60,
                // 延迟发射
                0,
                // 发射间隔
                1,
                TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(aLong -> {
                    // aLong counts the ticks already passed, not the seconds left: at the tenth
                    // tick it is 9. The null check skips the update if there is no view.
                    if (mRootView != null) mRootView.codeTime(aLong);
                })
                .doOnComplete(() -> {
                            // Runs once, after the sixtieth value.
                            if (mRootView != null) mRootView.codeStatus(true);
                        }
                ).subscribe();
    }

    //获取验证码
    public void code(String mobile) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCode(mobile))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Object>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Object> objectBaseResponse) {
                        MyToast.show(objectBaseResponse.getMsg());
                        if (objectBaseResponse.isSuccess()) {
                            // The countdown starts only after the server accepts the request, so a
                            // failed send starts no countdown.
                            getCode();
                            // The cast expects data to be a String or null, and TextUtils.isEmpty
                            // treats both null and "" as nothing to pass on.
                            String data = (String) objectBaseResponse.getData();
                            if (!TextUtils.isEmpty(data)) {
                                mRootView.code(data);
                            }

                        }
                    }
                });
    }

    /**
     * 手机登录
     **/
    public void login(String mobile, String password, String client, String deviceToken, String id, String appId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.loginPhone(mobile, password, client, deviceToken, id, appId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Auth>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Auth> objectBaseResponse) {
                        MyToast.show(objectBaseResponse.getMsg());

                        if (objectBaseResponse.isSuccess()) {
                            // The Auth is stored before onSucess, so it is already saved when the
                            // view reacts.
                            AuthManager.save(objectBaseResponse.getData());
                            mRootView.onSucess(objectBaseResponse.getData());

                        }
                    }
                });
    }

    /**
     * Same flow as the six-argument login, but this uses the model's four-argument loginPhone,
     * which takes a code instead of the device details.
     */
    public void login(String mobile, String password, String client, String code) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.loginPhone(mobile, password, client, code))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Auth>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Auth> objectBaseResponse) {
                        MyToast.show(objectBaseResponse.getMsg());

                        if (objectBaseResponse.isSuccess()) {
                            AuthManager.save(objectBaseResponse.getData());
                            mRootView.onSucess(objectBaseResponse.getData());

                        }
                    }
                });
    }

}
