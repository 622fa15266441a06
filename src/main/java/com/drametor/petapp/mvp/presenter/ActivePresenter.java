package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.ActiveContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.active.ActiveEntity;
import com.drametor.petapp.mvp.http.entity.home.BannerEntity;
import com.drametor.petapp.utils.RxUtils;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the activity tab on the home page: the banner row and the paged activity list.
 */
@FragmentScope
public class ActivePresenter extends BasePresenter<ActiveContract.Model, ActiveContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ActivePresenter(ActiveContract.Model model, ActiveContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Banners reach the view only on success; a failure leaves the banner as it was.
     */
    public void getBanner() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getBanner())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<BannerEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<BannerEntity>> response) {
                        if (response.isSuccess()) {
                            mRootView.showBanner(response.getData());
                        }
                    }
                });
    }

    /**
     * Counts getActive calls, so that the answer to a page that a later call has replaced (a
     * refresh while the next page loads) is dropped.
     */
    private int activeCalls;

    /**
     * One page of activities; the view uses its own page number to replace or append. A failure
     * only shows the server message.
     */
    public void getActive(int page) {
        int call = ++activeCalls;
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getActive(page))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ActiveEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ActiveEntity> response) {
                        if (call != activeCalls) {
                            return;
                        }
                        if (response.isSuccess()) {
                            mRootView.showActive(response.getData());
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
