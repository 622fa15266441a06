/*
 * Two independent model requests, each wrapped by RxUtils.applySchedulers with the view and
 * subscribed through an ErrorHandleSubscriber tied to the injected RxErrorHandler. The list
 * request reports bank(list) on success and onFail both for a refused response and for a thrown
 * error. The delete request toasts the server message whatever the outcome and calls the
 * no-argument onSucess only on success. The two calls share no state, so their order does not
 * matter.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.BankListContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.BankBean;
import com.drametor.petapp.utils.RxUtils;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Bank cards of the user: load the list and delete a card.
 */
@ActivityScope
public class BankListPresenter extends BasePresenter<BankListContract.Model, BankListContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BankListPresenter(BankListContract.Model model, BankListContract.View rootView) {
        super(model, rootView);
    }

    public void bank() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.bank())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BankBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BankBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.bank(response.getData());
                        } else {
                            MyToast.show(response.getMsg());
                            // onFail follows the toast so the view treats a refused list the same
                            // way as a network failure.
                            mRootView.onFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler reports the throwable first; onFail then runs.
                        super.onError(t);
                        mRootView.onFail();
                    }
                });
    }

    public void del(int id) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.del(id))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // Without an onError override here, a thrown error during delete reaches
                        // only the error handler and the view gets no callback.
                        MyToast.show(response.getMsg());
                        if (response.isSuccess()) mRootView.onSucess();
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
