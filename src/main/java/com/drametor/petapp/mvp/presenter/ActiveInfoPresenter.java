package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.ActiveInfoContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.shop.ActiveBean;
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
 * Presenter for an activity's detail page: loads it, signs the user up, or lets the shop delete
 * it.
 */
@ActivityScope
public class ActiveInfoPresenter extends BasePresenter<ActiveInfoContract.Model, ActiveInfoContract.View> {
    /**
     * Field injection runs after the constructor returns, so these fields are still null inside
     * it.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public ActiveInfoPresenter(ActiveInfoContract.Model model, ActiveInfoContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Only a successful response reaches the view; a failure shows the server message.
     */
    public void getActive(int id) {
        // A thrown error goes to mErrorHandler. Only onNext is overridden, so the view gets no
        // callback when the request itself fails.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.active(id))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ActiveBean>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ActiveBean> response) {
                        if (response.isSuccess()) {
                            mRootView.onSucess(response.getData());
                        } else {
                            MyToast.show(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Deletes the activity id of the shop shopId. Success ends in the same no-argument onSucess as
     * a sign-up, which returns RESULT_OK to the caller.
     */
    public void delActive(int id, int shopId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.del(id, shopId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // This is the same callback applyActive uses, so the view cannot tell
                            // a delete from a sign-up by this call alone.
                            mRootView.onSucess();
                        } else {
                            MyToast.show(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Signs the logged-in user up; the view shows its own success toast, so only a failure message
     * is shown here.
     */
    public void applyActive(int id) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.applyActive(id))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // A success shows no toast here; the view shows it.
                            mRootView.onSucess();
                        } else {
                            MyToast.show(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are cleared after the base teardown. Nothing in this presenter may touch them once
        // onDestroy has run.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
