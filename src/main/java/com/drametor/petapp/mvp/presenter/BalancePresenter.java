/*
 * Fetches the current user's record through the model. A successful record with data is first
 * stored through AuthManager.save and then handed to the view's onSucess. Any other response,
 * including a success with null data, only toasts the server message. Thrown errors go to the
 * injected RxErrorHandler through ErrorHandleSubscriber.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.BalanceContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.Auth;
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
 * Balance screen: reloads the user record, which carries the balance, and keeps the saved login
 * up to date with it.
 */
@ActivityScope
public class BalancePresenter extends BasePresenter<BalanceContract.Model, BalanceContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BalancePresenter(BalanceContract.Model model, BalanceContract.View rootView) {
        super(model, rootView);
    }

    public void getUser() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getUser())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Auth>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Auth> response) {
                        // Both checks matter: a success that carries null data would otherwise be
                        // saved and shown, but here it falls to the toast branch.
                        if (response.isSuccess() && response.getData() != null) {
                            // Saving comes before the view call, so anything the view reads from
                            // AuthManager while it handles onSucess already sees the new record.
                            AuthManager.save(response.getData());
                            mRootView.onSucess(response.getData());
                        } else {
                            MyToast.show(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Base cleanup runs first, then the injected fields are cleared.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
