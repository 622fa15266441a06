/*
 * Sends a new bank card to the server through the injected model and reports the answer to the
 * view. addBank is the only request: its reply is handled in the subscriber, and onDestroy drops
 * the injected helpers once the screen ends.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.BindBackContract;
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
 * Presenter for binding a bank card.
 */
@ActivityScope
public class BindBackPresenter extends BasePresenter<BindBackContract.Model, BindBackContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BindBackPresenter(BindBackContract.Model model, BindBackContract.View rootView) {
        // BasePresenter keeps model and rootView as mModel and mRootView, which addBank reads.
        super(model, rootView);
    }

    /**
     * Sends the holder name, bank name and card number in that order. The server message is
     * shown either way; on success the view returns RESULT_OK and closes.
     */
    public void addBank(String userName, String bankName, String bankCard) {
        // A network error goes to ErrorHandleSubscriber's own onError, which hands it to
        // mErrorHandler, so the view is not called in that case.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.addBank(userName, bankName, bankCard))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        MyToast.show(response.getMsg());
                        // isSuccess only decides whether the view is told; a failed response still
                        // shows its message above and leaves the form open for another try.
                        if (response.isSuccess()) {
                            mRootView.onSucess();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the presenter stops holding the application and the
        // app-wide helpers once the screen is gone.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
