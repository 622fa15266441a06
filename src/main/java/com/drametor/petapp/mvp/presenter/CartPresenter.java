package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.CartContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.goods.CartEntity;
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
 * Presenter for the cart tab: loads the cart grouped by shop, and changes or deletes one entry.
 * One instance per fragment scope.
 */
@FragmentScope
public class CartPresenter extends BasePresenter<CartContract.Model, CartContract.View> {
    /**
     * Dagger injects these after the constructor runs. They are null again after onDestroy.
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
    public CartPresenter(CartContract.Model model, CartContract.View rootView) {
        super(model, rootView);
    }

    /**
     * A successful response hands the cart to the view. A failed response or a network error
     * calls onFail, so the view can show its empty state.
     */
    public void getShopping() {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getShopping())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CartEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CartEntity>> listBaseResponse) {
                        if (listBaseResponse.isSuccess()) {
                            mRootView.onScuess(listBaseResponse.getData());
                        } else {
                            // Unlike update and del, there is no toast here. A failed load shows
                            // only the view's empty state.
                            mRootView.onFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError(t) first keeps the error handler's report. onFail then
                        // ends the load the same way as a failed response.
                        super.onError(t);
                        mRootView.onFail();
                    }
                });
    }

    /**
     * Sends the new quantity of one cart entry. On success the view reloads the whole cart; on
     * failure the server message is shown.
     */
    public void update(int cartId, int goodsId, int goodsNum) {
        // There is no onError override. After a network error the view gets no callback, only
        // mErrorHandler's report.
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.update(cartId, goodsId, goodsNum))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onSucess();
                        } else {
                            MyToast.show(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Deletes one cart entry by its shopping id. On success the view reloads the whole cart; on
     * failure the server message is shown.
     */
    public void del(int shoppingId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.del(shoppingId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // This is shown before the success check, so the server text appears on
                        // success too. update shows it only on failure.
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
        // This drops the injected references when the fragment scope ends.
        mErrorHandler = null;
        mAppManager = null;
        mImageLoader = null;
        mApplication = null;
    }
}
