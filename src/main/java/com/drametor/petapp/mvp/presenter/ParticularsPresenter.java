/*
 * Loads the account statement one page at a time. getParticulars passes the page and the two date
 * bounds to the model and runs the request through RxUtils.applySchedulers bound to the view. The
 * records then go to the view, or the view is told onFail. A counter shared by every call lets
 * only the latest request reach the view, so a refresh that overtakes an earlier page load wins.
 * onDestroy lets the base class clean up first and then drops the injected helpers.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.ParticularsContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.FinanceEntity;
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
 * Account statement: one page of records between two dates (empty dates mean no limit).
 */
@ActivityScope
public class ParticularsPresenter extends BasePresenter<ParticularsContract.Model, ParticularsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ParticularsPresenter(ParticularsContract.Model model, ParticularsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Counts getParticulars calls, so that the answer to a page that a later call has replaced (a
     * refresh while the next page loads) is dropped.
     */
    private int particularsCalls;

    public void getParticulars(int page, String startTime, String endTime) {
        // Each call takes a new number from particularsCalls, and both callbacks compare it with
        // the counter. If calls 1 and 2 are in flight and call 1 answers last, the counter reads
        // 2, so call 1's page is ignored.
        int call = ++particularsCalls;
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getParticulars(page, startTime, endTime))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<FinanceEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<FinanceEntity>> response) {
                        if (call != particularsCalls) {
                            return;
                        }
                        if (response.isSuccess()) {
                            mRootView.onSucess(response.getData());
                        } else {
                            MyToast.show(response.getMsg());
                            mRootView.onFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // The error handler still handles the failure of a stale call; only the
                        // view callback is skipped, so an outdated error cannot clear a newer
                        // page.
                        super.onError(t);
                        if (call == particularsCalls) {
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
