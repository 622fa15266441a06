/*
 * Loads the list of served areas through the model and hands it to the city picker view. getCity
 * makes one request. A successful response goes to the view's areas callback, a failed one only
 * shows the server message, and onDestroy clears the injected helpers.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.CityContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.AreasBean;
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
 * Presenter for the city picker; it loads the list of served areas.
 */
@ActivityScope
public class CityPresenter extends BasePresenter<CityContract.Model, CityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CityPresenter(CityContract.Model model, CityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Takes no page or filter, so each call asks for the whole area list again, and each reply is
     * handled on its own.
     */
    public void getCity() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCity())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<AreasBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<AreasBean>> response) {
                        if (response.isSuccess()) {
                            mRootView.areas(response.getData());
                        } else {
                            // On failure the view is not called, so any list it showed before
                            // stays as it is; a network error goes to mErrorHandler and likewise
                            // reaches no view method.
                            MyToast.show(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after super.onDestroy, so the base class runs its own teardown first.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
