/*
 * Drives a shop's page: it loads the shop's details, toggles whether the shop is collected, reads
 * the user's cart for the shop and changes the count on a cart line. Each of these is a separate
 * request through the model, and every one uses the injected error handler. Answers reach the view
 * through onSucess, collect, onShop or onFail. No state is kept between calls, so the view passes
 * the shop id each time, and onDestroy releases the injected objects.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.StoreContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.goods.CartEntity;
import com.drametor.petapp.mvp.http.entity.shop.ShopEntity;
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
 * Presenter for a shop's page: the shop details, collecting it, and the user's cart for it.
 */
@ActivityScope
public class StorePresenter extends BasePresenter<StoreContract.Model, StoreContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public StorePresenter(StoreContract.Model model, StoreContract.View rootView) {
        super(model, rootView);
    }

    /**
     * The id is taken as a string here, while collect and the cart calls take an int. A success
     * hands the ShopEntity to onSucess; a failure shows the message.
     */
    public void getShopDetail(String shopId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getShopDetail(shopId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.onSucess(response.getData());
                        } else {
                            MyToast.show(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Toggles the collection of the shop. The server message is shown either way; on success the
     * data is the new state ("1" collected), which the view uses for the icon.
     */
    public void collect(int shopId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.collect(shopId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<String>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<String> response) {
                        // A success with null data leaves the icon unchanged, because collect is
                        // only called with a non-null state.
                        MyToast.show(response.getMsg());
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.collect(response.getData());
                        }
                    }
                });
    }

    /**
     * The logged-in user's cart lines for this shop.
     */
    public void getShopping(int shopId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getShopping(shopId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CartEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CartEntity>> response) {
                        // A failed response is silent here: there is no toast and no callback, so
                        // the view is not told.
                        if (response.isSuccess()) {
                            mRootView.onShop(response.getData());
                        }
                    }
                });
    }

    /**
     * Sets the cart count of the model modelId of shop shopId to number. Success lets the view
     * broadcast the cart change; a failed response or an error calls onFail.
     */
    public void update(int shopId, int modelId, int number) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.update(shopId, modelId, number))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            mRootView.onSucess();
                        } else {
                            // The failure path calls onFail after the toast, so a refused update
                            // and a thrown error both end in the same onFail call.
                            MyToast.show(response.getMsg());
                            mRootView.onFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError first hands the error to the injected handler. Unlike the
                        // list loaders there is no call counter, so the error of every update
                        // reaches onFail.
                        super.onError(t);
                        mRootView.onFail();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // These are set to null after the base cleanup, so the page's injected objects are not
        // held once it closes.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
