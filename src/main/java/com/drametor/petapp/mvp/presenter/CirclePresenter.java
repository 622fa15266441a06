package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.CircleContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.circle.CircleEntity;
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
 * Presenter for the circle feed: pages the posts, and likes, deletes or records a share of one
 * post. One instance per fragment scope.
 */
@FragmentScope
public class CirclePresenter extends BasePresenter<CircleContract.Model, CircleContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CirclePresenter(CircleContract.Model model, CircleContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Counts getCircle calls, so that the answer to a page that a later call has replaced (a
     * refresh while the next page loads) is dropped.
     */
    private int circleCalls;

    /**
     * A successful response hands the page to the view. A failed response or a network error
     * calls onFail, so the view can show its empty state.
     */
    public void getCircle(int page) {
        int call = ++circleCalls;
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getCircle(page))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CircleEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CircleEntity>> listBaseResponse) {
                        if (call != circleCalls) {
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
                        if (call == circleCalls) {
                            mRootView.onFail();
                        }
                    }
                });
    }

    /**
     * The server message is shown either way; on success the view is given the post id and
     * reloads the feed.
     */
    public void like(int id) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.like(id))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        MyToast.show(response.getMsg());
                        if (response.isSuccess()) {
                            mRootView.onSucess(id);
                        }
                    }
                });
    }

    /**
     * Same reporting as like: the message is shown, and on success the view reloads the feed.
     */
    public void del(int id) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.del(id))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        MyToast.show(response.getMsg());
                        if (response.isSuccess()) {
                            mRootView.onSucess(id);
                        }
                    }
                });
    }

    /**
     * Records a finished share with the server. The view is not told; only a failure message is
     * shown.
     */
    public void share(int id) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.share(id))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (!response.isSuccess()) {
                            MyToast.show(response.getMsg());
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
