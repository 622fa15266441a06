package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.CircleInfoActivityContract;
import com.drametor.petapp.mvp.http.entity.BaseListResponse;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.circle.EvaluteEntity;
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
 * Activity-scoped presenter for one circle post: its comment list, new comments and replies.
 */
@ActivityScope
public class CircleInfoActivityPresenter extends BasePresenter<CircleInfoActivityContract.Model, CircleInfoActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public CircleInfoActivityPresenter(CircleInfoActivityContract.Model model, CircleInfoActivityContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Counts getComment calls, so that the answer to a page that a later call has replaced (a
     * refresh while the next page loads) is dropped.
     */
    private int getCommentCalls;

    /**
     * The page goes first: the model sends its first argument as pageNumber and its second as
     * circleId. A failed load is reported through showMessage so the view can undo its page step.
     */
    public void getComment(int page, int circleId) {
        int call = ++getCommentCalls;
        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.getComment(page, circleId))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<EvaluteEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseListResponse<EvaluteEntity> data) {
                        if (call != getCommentCalls) {
                            return;
                        }
                        if (data.isSuccess()) {
                            mRootView.onSucess(data.getData());
                        } else {
                            mRootView.showMessage(data.getMsg() == null ? "" : data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (call == getCommentCalls) {
                            mRootView.showMessage("");
                        }
                    }
                });
    }

    /**
     * Comments on the post itself.
     */
    public void comment(int circleId, String content) {
        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.comment(circleId, content))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        MyToast.show(data.getMsg());
                        if (data.isSuccess()) {
                            mRootView.onSucess();
                        }
                    }
                });
    }

    /**
     * Replies to one comment. The model sends its first argument as circleId and its third as
     * comId, so the post id goes first and the comment id last.
     */
    public void replyComment(int circleId, String content, int commentId) {
        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.replyComment(circleId, content, commentId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        MyToast.show(data.getMsg());
                        if (data.isSuccess()) {
                            mRootView.onSucess();
                        }
                    }
                });
    }
}
