/*
 * Loads pages of messages for the view and discards answers that a newer request has overtaken.
 * Each call to message stamps its request with an incremented counter, and both the success and
 * the error callbacks compare that stamp with the current counter before they touch the view.
 * Success passes the list to the view, while a non-success response or an error calls onFail.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.drametor.petapp.mvp.contract.MessageContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.MessageBean;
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

@ActivityScope
public class MessagePresenter extends BasePresenter<MessageContract.Model, MessageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public MessagePresenter(MessageContract.Model model, MessageContract.View rootView) {
        super(model, rootView);
    }


    /**
     * messageCalls is not reset here; a message call made after this gives its subscriber a null
     * handler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Counts message calls, so that the answer to a page that a later call has replaced (a
     * refresh while the next page loads) is dropped.
     */
    private int messageCalls;

    public void message(int page) {
        // Example: page 2 is requested as call 3, then a refresh asks for page 1 as call 4; when
        // page 2's answer arrives, 3 differs from 4 and it is ignored, whichever answer came back
        // first. Only equality is tested, so wrapping past Integer.MAX_VALUE does not break the
        // check.
        int call = ++messageCalls;
        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.getMessage(page))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<MessageBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<MessageBean>> data) {
                        // The stale check comes before the success test, so a superseded failure
                        // shows no toast either.
                        if (call != messageCalls) {
                            return;
                        }
                        if (data.isSuccess()) {
                            mRootView.message(data.getData());
                        } else {
                            // onFail is called for every current failed response, and the toast
                            // only when the message is non-empty.
                            mRootView.onFail();
                            if (!TextUtils.isEmpty(data.getMsg()))
                                MyToast.show(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError passes the throwable to mErrorHandler first, and then the
                        // view is told the load failed, unless a later call has replaced this one.
                        super.onError(t);
                        if (call == messageCalls) {
                            mRootView.onFail();
                        }
                    }
                });
    }

}
