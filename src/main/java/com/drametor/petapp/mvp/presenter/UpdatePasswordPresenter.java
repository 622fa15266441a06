/*
 * Sends a password change to the server and reports the result to the view. update builds the
 * request from the model, runs it through RxUtils.applySchedulers bound to the root view, and
 * subscribes with an ErrorHandleSubscriber, so stream errors go to the injected RxErrorHandler and
 * onNext sees only server responses. The injected fields are filled by Dagger after construction
 * and cleared in onDestroy.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.UpdatePasswordContract;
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
 * Change the password of the logged-in user.
 */
@ActivityScope
public class UpdatePasswordPresenter extends BasePresenter<UpdatePasswordContract.Model, UpdatePasswordContract.View> {
    /**
     * Field-injected after the constructor runs, and handed to the subscriber that each update
     * call creates.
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
     * Dagger supplies the scoped model and view, which BasePresenter keeps as mModel and
     * mRootView.
     */
    @Inject
    public UpdatePasswordPresenter(UpdatePasswordContract.Model model, UpdatePasswordContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The model sends its first argument as oldPassword and its second as newPassword.
     */
    public void update(String oldPassword, String newPassword) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.update(oldPassword, newPassword))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The server's message is toasted on every response, whether or not it
                        // succeeded, and only a success also calls onSucess.
                        MyToast.show(response.getMsg());
                        if (response.isSuccess()) mRootView.onSucess();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this the handler is null, so an update call made after teardown would pass null to
        // its subscriber.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
