/*
 * Loads a service's details and a page of its comments through the model and passes each result to
 * the view's onSucess, with a different argument type for each. The two requests are independent,
 * so their answers can arrive in either order. Thrown errors go to the injected handler, and
 * onDestroy drops the injected objects.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.ServiceInfoContract;
import com.drametor.petapp.mvp.http.entity.BaseListResponse;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.circle.EvaluteEntity;
import com.drametor.petapp.mvp.http.entity.service.ServiceInfoEntity;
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
 * Presenter for a service detail page: the service with its shop, and its latest comment.
 */
@ActivityScope
public class ServiceInfoPresenter extends BasePresenter<ServiceInfoContract.Model, ServiceInfoContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ServiceInfoPresenter(ServiceInfoContract.Model model, ServiceInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fetches one service by id. A success forwards its data to the view even when that data is
     * null; a failure shows the server message.
     */
    public void getService(int serviceId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getService(serviceId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ServiceInfoEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ServiceInfoEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.onSucess(response.getData());
                        } else {
                            MyToast.show(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Loads the comments on the service serviceId of shop shopId; the arguments go through in the
     * model's order, page first. A failure leaves the comment block hidden.
     */
    public void commentList(int page, int shopId, int serviceId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getComment(page, shopId, serviceId))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<EvaluteEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseListResponse<EvaluteEntity> response) {
                        // Unlike getService, this shows nothing when it fails: a failed response
                        // and a success with null data both end with no toast and no call to the
                        // view.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.onSucess(response.getData());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // This runs after the base cleanup, so the injected references are dropped once the page
        // closes.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
