/*
 * Loads service type categories and paged service listings from the model for a fragment-scoped
 * view, and hands the results back through the view contract. Each request runs through
 * RxUtils.applySchedulers bound to the view and is consumed by an ErrorHandleSubscriber that
 * routes stream errors to the injected RxErrorHandler. The server message is toasted before the
 * success flag is checked, so the user sees it on both success and failure. The injected fields
 * are filled after construction and released in onDestroy.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.ServiceContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.http.entity.service.ServiceEntity;
import com.drametor.petapp.utils.RxUtils;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.List;

import javax.inject.Inject;

import io.reactivex.Observable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@FragmentScope
public class ServicePresenter extends BasePresenter<ServiceContract.Model, ServiceContract.View> {
    /**
     * Set by member injection after the constructor has run, so this field is null inside the
     * constructor and again after onDestroy.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    /**
     * Only the model and view arrive through the constructor; the four annotated fields are
     * assigned afterwards by the members injector.
     */
    @Inject
    public ServicePresenter(ServiceContract.Model model, ServiceContract.View rootView) {
        super(model, rootView);
    }


    /**
     * On an unsuccessful response only the toast appears and the view gets no callback, unlike
     * getGoods, which reports onFail.
     */
    public void getGoodsType(int page, int limit) {
        Observable<BaseResponse<List<TypeEntity>>> observable = mModel.getGoodsType(page, limit);
        RxUtils
                .applySchedulers(mRootView)
                .apply(observable)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TypeEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TypeEntity>> response) {
                        MyToast.show(response.getMsg());
                        if (response.isSuccess())
                            mRootView.onType(response.getData());
                    }
                });
    }


    /**
     * Every outcome ends in one view callback: onSucess for a successful response, and onFail for
     * an unsuccessful response or a stream error.
     */
    public void getGoods(int page, int limit, String type, int category, String tag) {
        Observable<BaseResponse<List<ServiceEntity>>> observable = mModel.getService(page, limit, type, category, tag);
        RxUtils
                .applySchedulers(mRootView)
                .apply(observable)
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<ServiceEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<ServiceEntity>> response) {
                        MyToast.show(response.getMsg());
                        if (response.isSuccess())
                            mRootView.onSucess(response.getData());
                        else mRootView.onFail();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Calling super first lets the shared error handler process the throwable
                        // before the view is notified.
                        super.onError(t);
                        mRootView.onFail();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after the base teardown and releases the injected references held by this
        // presenter.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
