/*
 * Fetches the list of shop categories through the model and gives it to the view, showing the
 * server message when the request fails. Thrown errors go to the injected error handler, and
 * onDestroy releases the injected objects.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.ShopTypeContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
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
 * Presenter for the shop category picker of the shop application form.
 */
@ActivityScope
public class ShopTypePresenter extends BasePresenter<ShopTypeContract.Model, ShopTypeContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ShopTypePresenter(ShopTypeContract.Model model, ShopTypeContract.View rootView) {
        super(model, rootView);
    }

    /**
     * This takes no arguments, so each call asks for the full category list. Calling it again
     * sends a new request, and the view receives the list again.
     */
    public void getTypeClass() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getTypeClass())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TypeEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TypeEntity>> response) {
                        // A successful response passes its data as it is, so the view gets null
                        // when the server sends no list. A failed response only shows a toast.
                        if (response.isSuccess()) {
                            mRootView.onSucess(response.getData());
                        } else {
                            MyToast.show(response.getMsg());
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
