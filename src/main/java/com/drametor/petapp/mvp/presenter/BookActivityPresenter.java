package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.BookActivityContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.active.SignUserEntity;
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
 * Presenter for the list of users signed up to one activity.
 */
@ActivityScope
public class BookActivityPresenter extends BasePresenter<BookActivityContract.Model, BookActivityContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public BookActivityPresenter(BookActivityContract.Model model, BookActivityContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Counts signUser calls, so that the answer to a page that a later call has replaced (a
     * refresh while the next page loads) is dropped.
     */
    private int signUserCalls;

    /**
     * Loads one page of sign-ups for the activity id; the page goes first, as the model expects.
     * A failed response and an error both call onFail.
     */
    public void signUser(int page, int id) {
        int call = ++signUserCalls;
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getSignUser(page, id))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<SignUserEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<SignUserEntity>> response) {
                        if (call != signUserCalls) {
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
                        super.onError(t);
                        if (call == signUserCalls) {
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
