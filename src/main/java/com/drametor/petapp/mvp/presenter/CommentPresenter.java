package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.CommentContract;
import com.drametor.petapp.mvp.http.entity.BaseListResponse;
import com.drametor.petapp.mvp.http.entity.circle.EvaluteEntity;
import com.drametor.petapp.utils.RxUtils;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for the full comment list of a shop, a goods item or a service.
 */
@ActivityScope
public class CommentPresenter extends BasePresenter<CommentContract.Model, CommentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public CommentPresenter(CommentContract.Model model, CommentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Comments on one goods item (type 0) or one service (any other type) of the shop.
     */
    public void commentList(int page, int shopId, int id, int type) {
        load(mModel.getComment(page, shopId, id, type));
    }

    /**
     * Comments on the whole shop.
     */
    public void commentList(int page, int shopId) {
        load(mModel.getComment(page, shopId));
    }

    /**
     * Counts commentList calls, so that the answer to a page that a later call has replaced (a
     * refresh while the next page loads) is dropped.
     */
    private int commentListCalls;

    /**
     * Both forms end in the same callback; the view uses its page number to replace or append.
     */
    private void load(Observable<BaseListResponse<EvaluteEntity>> observable) {
        int call = ++commentListCalls;
        RxUtils.applySchedulers(mRootView)
                .apply(observable)
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<EvaluteEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseListResponse<EvaluteEntity> response) {
                        if (call != commentListCalls) {
                            return;
                        }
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
