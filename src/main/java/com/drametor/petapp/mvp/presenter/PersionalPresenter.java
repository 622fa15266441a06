/*
 * Sends the edited profile fields to the server and, on success, stores any returned user record
 * through AuthManager before telling the view. The request is wrapped by RxUtils for this view and
 * subscribed with an ErrorHandleSubscriber, so network errors are routed to the injected
 * RxErrorHandler and skip onNext. onDestroy clears the injected references.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.PersionalContract;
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
 * Saves the profile of the logged-in user.
 */
@ActivityScope
public class PersionalPresenter extends BasePresenter<PersionalContract.Model, PersionalContract.View> {
    /**
     * Dagger injects these after the constructor runs; only mErrorHandler is read in this class.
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
    public PersionalPresenter(PersionalContract.Model model, PersionalContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Arguments by position as the model sends them: avatar url, nickname, sex ("0"/"1"), phone,
     * pet name. The returned record, when there is one, replaces the saved login.
     */
    public void save(String img, String name, String sex, String phone, String petName) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.save(img, name, sex, phone, petName))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Auth>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Auth> response) {
                        // The server message is shown before the result is checked, so the user
                        // sees it on failure as well as on success.
                        MyToast.show(response.getMsg());
                        if (response.isSuccess()) {
                            if (response.getData() != null) AuthManager.save(response.getData());
                            // The view is told of success even when no record came back, in which
                            // case the saved login stays as it was.
                            mRootView.onSucess();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
