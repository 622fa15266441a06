package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.FootContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.StoreEntity;
import com.drametor.petapp.utils.RxUtils;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the visited-store history; loads one page at a time.
 */
@ActivityScope
public class FootPresenter extends BasePresenter<FootContract.Model, FootContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public FootPresenter(FootContract.Model model, FootContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Counts getFoot calls, so that the answer to a page that a later call has replaced (a
     * refresh while the next page loads) is dropped.
     */
    private int footCalls;

    /**
     * A successful response hands the page to the view. A failed response or a network error
     * calls onFail, so the view can end loading and show its empty state.
     */
    public void getFoot(int page) {
        int call = ++footCalls;
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getFoot(page))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<StoreEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<StoreEntity>> listBaseResponse) {
                        if (call != footCalls) {
                            return;
                        }
                        if (listBaseResponse.isSuccess()) {
                            mRootView.onSucess(listBaseResponse.getData());
                        } else {
                            mRootView.onFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (call == footCalls) {
                            mRootView.onFail();
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
