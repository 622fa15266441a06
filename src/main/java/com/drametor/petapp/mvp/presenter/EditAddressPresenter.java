/*
 * Sends the four address requests of one address screen and turns each server reply into a toast
 * plus a view callback. Each method wraps a model request with RxUtils.applySchedulers bound to
 * the view, then subscribes an ErrorHandleSubscriber, so a thrown error goes to the injected
 * RxErrorHandler instead of onNext. add, edit and del share the onSucess callback, while
 * setDefault reports through its own callback. No state is kept between calls, so requests may
 * overlap and each answers on its own.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.EditAddressContract;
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
 * Presenter for adding, editing, deleting an address and making it the default.
 */
@ActivityScope
public class EditAddressPresenter extends BasePresenter<EditAddressContract.Model, EditAddressContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public EditAddressPresenter(EditAddressContract.Model model, EditAddressContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Saves a new address. The server message is shown either way; on success the view
     * returns RESULT_OK and closes.
     */
    public void add(String address, String phone, String name, String province, String city, String area, String isDefault) {
        // The arguments reach the model in the order they arrive; isDefault travels as a string,
        // not a boolean.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.add(address, phone, name, province, city, area, isDefault))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The message is shown before the success check, so a refusal from the
                        // server still reaches the user even though the view is not called.
                        MyToast.show(response.getMsg());
                        if (response.isSuccess()) {
                            mRootView.onSucess();
                        }
                    }
                });
    }

    /**
     * Saves changes to an existing address; reported the same way as add.
     */
    public void edit(int id, String address, String phone, String name, String province, String city, String area, String isDefault) {
        // id picks the address to change; the other fields go to the model in the same order as in
        // add.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.edit(id, address, phone, name, province, city, area, isDefault))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        MyToast.show(response.getMsg());
                        if (response.isSuccess()) {
                            mRootView.onSucess();
                        }
                    }
                });
    }

    /**
     * Deletes the address; reported the same way as add.
     */
    public void del(int id) {
        // Only the id is sent; a deletion reaches the view through the same onSucess used by add
        // and edit, so the view cannot tell the three apart.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.del(id))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        MyToast.show(response.getMsg());
                        if (response.isSuccess()) {
                            mRootView.onSucess();
                        }
                    }
                });
    }

    /**
     * Makes the address the default at once, apart from saving. The server message is shown
     * either way.
     */
    public void setDefault(int id) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.setDefault(id))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        MyToast.show(response.getMsg());
                        if (response.isSuccess()) {
                            // A callback separate from onSucess lets the view react to a default
                            // change on its own.
                            mRootView.setDefault();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each subscriber received mErrorHandler in its constructor, so clearing the field here
        // does not reach subscribers already created.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
