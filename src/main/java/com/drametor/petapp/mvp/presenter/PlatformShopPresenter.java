/*
 * Drives the platform store screen with four independent requests: the category level, a page of
 * goods, the user's cart for a shop, and a cart quantity change. Each wraps the model call with
 * RxUtils for this view and subscribes with an ErrorHandleSubscriber, so transport errors go to
 * the injected RxErrorHandler and only server responses reach onNext. Results go to different view
 * callbacks: onType for categories, the list form of onSucess for goods, onShop for the cart, and
 * the no-argument onSucess after a quantity change. No state is kept between calls, and onDestroy
 * clears the injected references.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.PlatformShopContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.goods.CartEntity;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.http.entity.shop.GoodsEntity;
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
 * Presenter for the platform store, where shops buy supplies: categories, goods, the platform cart
 * and cart quantity changes.
 */
@ActivityScope
public class PlatformShopPresenter extends BasePresenter<PlatformShopContract.Model, PlatformShopContract.View> {
    /**
     * Dagger fills these after construction; only mErrorHandler is used here.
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
    public PlatformShopPresenter(PlatformShopContract.Model model, PlatformShopContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Platform categories of level type.
     */
    public void getGoodsType(int type) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodsType(type))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TypeEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TypeEntity>> response) {
                        if (response.isSuccess()) {
                            // Categories go to onType, not onSucess, so the view can tell them
                            // apart from the goods list.
                            mRootView.onType(response.getData());
                        } else {
                            MyToast.show(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The platform goods; the arguments go through in the request's order, the province last.
     */
    public void getGoods(int page, int typeId, String shopId, int type, String keyword, String provinces) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoods(page, typeId, shopId, type, keyword, provinces))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GoodsEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<GoodsEntity>> response) {
                        if (response.isSuccess()) {
                            // A failed goods page shows the server text and does not call the
                            // view, so the list shown before stays.
                            mRootView.onSucess(response.getData());
                        } else {
                            MyToast.show(response.getMsg());
                        }
                    }
                });
    }

    /**
     * The logged-in user's cart lines for the platform shop shopId.
     */
    public void getShopping(int shopId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getShopping(shopId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CartEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CartEntity>> response) {
                        // A failed cart response is dropped with no message, unlike the other
                        // three requests.
                        if (response.isSuccess()) {
                            mRootView.onShop(response.getData());
                        }
                    }
                });
    }

    /**
     * Sets the cart count of the model modelId of shop shopId to number; success makes the view
     * reload the cart.
     */
    public void update(int shopId, int modelId, int number) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.update(shopId, modelId, number))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            // Only success notifies the view; a rejected change shows the server's
                            // text and the view is not called.
                            mRootView.onSucess();
                        } else {
                            MyToast.show(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base teardown runs first, then the injected fields are released.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
