/*
 * Each request goes from the model through RxUtils.applySchedulers, bound to the view, and is
 * subscribed with an ErrorHandleSubscriber that passes thrown errors to the injected
 * RxErrorHandler. Loading the list reports every outcome to the view: the list on success, and
 * onFail both for a refused response and for a thrown error. setDefault and del give a thinner
 * result, a toast of the server message plus the no-argument onSucess on success only. No state is
 * kept between calls, and onDestroy drops the injected references.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.AddressContract;
import com.drametor.petapp.mvp.http.entity.AddressEntity;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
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
 * Address list: load, set the default address and delete; after either action the view reloads.
 */
@ActivityScope
public class AddressPresenter extends BasePresenter<AddressContract.Model, AddressContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddressPresenter(AddressContract.Model model, AddressContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The list reaches the view only through onSucess(list); it is neither kept nor filtered here.
     */
    public void getAddress() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getAddress())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AddressEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AddressEntity>> response) {
                        if (response.isSuccess()) {
                            mRootView.onSucess(response.getData());
                        } else {
                            MyToast.show(response.getMsg());
                            // onFail comes after the toast, so a refused load ends the same way
                            // for the view as a network error.
                            mRootView.onFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The base call lets the RxErrorHandler report the error first; onFail
                        // then tells the view that no list will arrive.
                        super.onError(t);
                        mRootView.onFail();
                    }
                });
    }

    public void setDefault(int id) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.setDefault(id))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The server text is shown before the success check, so it appears whether
                        // the change worked or not.
                        MyToast.show(response.getMsg());
                        if (response.isSuccess()) mRootView.onSucess();
                    }
                });
    }

    /**
     * This request has no onError override, so a thrown error reaches only the error handler and
     * the view gets no callback.
     */
    public void del(int id) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.del(id))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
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
