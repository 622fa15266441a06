package com.drametor.petapp.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import com.drametor.petapp.mvp.contract.SearchContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.StoreEntity;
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
 * Activity-scoped presenter for the store search; it runs the home store query with the search
 * text.
 */
@ActivityScope
public class SearchPresenter extends BasePresenter<SearchContract.Model, SearchContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;

    @Inject
    public SearchPresenter(SearchContract.Model model, SearchContract.View rootView) {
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
     * Counts getStore calls, so that the answer to a page that a later call has replaced (a
     * refresh while the next page loads) is dropped.
     */
    private int storeCalls;

    /**
     * Same argument order as HomePresenter.getStore: page, category, type ids, search text,
     * longitude, latitude, sort mode and city, all passed unchanged to the model. An unsuccessful
     * response and a thrown error both call onFail.
     */
    public void getStore(int page, int classId, String typeIds, String key, String lng, String lat, int star, String city) {
        int call = ++storeCalls;
        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.getStore(page, classId, typeIds, key, lng, lat, star, city))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<StoreEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<StoreEntity>> data) {
                        if (call != storeCalls) {
                            return;
                        }
                        if (data.isSuccess()) {
                            mRootView.showStore(data.getData());
                        } else {
                            mRootView.onFail();
                            if (!TextUtils.isEmpty(data.getMsg()))
                                MyToast.show(data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (call == storeCalls) {
                            mRootView.onFail();
                        }
                    }
                });
    }
}
