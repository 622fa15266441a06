package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.ActiveManageContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.active.ActiveEntity;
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
 * Presenter for the shop's own activity list, loaded one page at a time.
 */
@ActivityScope
public class ActiveManagePresenter extends BasePresenter<ActiveManageContract.Model, ActiveManageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ActiveManagePresenter(ActiveManageContract.Model model, ActiveManageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Counts getActive calls, so that the answer to a page that a later call has replaced (a
     * refresh while the next page loads) is dropped.
     */
    private int activeCalls;

    /**
     * The view decides from its own page number whether the page replaces or extends the list. A
     * failed response and a thrown error both call onFail so the empty view is updated.
     */
    public void getActive(int page, String shopId) {
        int call = ++activeCalls;
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getActive(page, shopId))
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
                            mRootView.onFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (call == activeCalls) {
                            mRootView.onFail();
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
