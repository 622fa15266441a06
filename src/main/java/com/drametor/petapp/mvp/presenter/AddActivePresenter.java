package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.AddActiveContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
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
 * Presenter for the shop's publish-activity form; one method serves both a new activity and an
 * edit.
 */
@ActivityScope
public class AddActivePresenter extends BasePresenter<AddActiveContract.Model, AddActiveContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public AddActivePresenter(AddActiveContract.Model model, AddActiveContract.View rootView) {
        super(model, rootView);
    }

    /**
     * An activeId of 0 publishes a new activity with every field; any other id edits that
     * activity, which sends neither the end time nor the detail images. The arguments go to the
     * model in the order of the publish/edit request slots.
     */
    public void publish(int activeId, String name, String startTime, String address, int number,
                        String details, String shopId, String cover, String banner, String lat,
                        String lng, String endTime, String detailsImg) {
        // Exactly one of the two requests is built, then subscribed once below.
        Observable<BaseResponse> observable;
        // 0 marks a form that was opened without an existing activity.
        if (activeId == 0) {
            observable = mModel.publish(name, startTime, address, number, details, shopId, cover,
                    banner, lat, lng, endTime, detailsImg);
        } else {
            // endTime and detailsImg are accepted but not forwarded in this branch.
            observable = mModel.edit(activeId, name, startTime, address, number, details, shopId,
                    cover, banner, lat, lng);
        }
        RxUtils.applySchedulers(mRootView)
                .apply(observable)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The server message is shown on success as well as failure, unlike the
                        // other forms, where the view shows its own success toast.
                        MyToast.show(response.getMsg());
                        if (response.isSuccess()) {
                            mRootView.onSucess();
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
