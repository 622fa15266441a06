package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.GoodsContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.goods.CartEntity;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.http.entity.shop.GoodsEntity;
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
 * Presenter for a shop's goods tab: categories, the goods list, the user's cart for this shop and
 * cart quantity changes.
 */
@FragmentScope
public class GoodsPresenter extends BasePresenter<GoodsContract.Model, GoodsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public GoodsPresenter(GoodsContract.Model model, GoodsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Categories of level type for the shop shopId.
     */
    public void getGoodsType(int type, int shopId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoodsType(type, shopId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<TypeEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<TypeEntity>> response) {
                        if (response.isSuccess()) {
                            mRootView.onType(response.getData());
                        } else {
                            MyToast.show(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Counts getGoods calls, so that the answer to a page that a later call has replaced (a
     * refresh while the next page loads) is dropped.
     */
    private int goodsCalls;

    /**
     * The shop's goods; the arguments go through in the request's order. A failed response or an
     * error calls onError.
     */
    public void getGoods(int page, int typeId, String shopId, int type, String keyword) {
        int call = ++goodsCalls;
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoods(page, typeId, shopId, type, keyword))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<GoodsEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<GoodsEntity>> response) {
                        if (call != goodsCalls) {
                            return;
                        }
                        if (response.isSuccess()) {
                            mRootView.onSucess(response.getData());
                        } else {
                            MyToast.show(response.getMsg());
                            mRootView.onError();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        if (call == goodsCalls) {
                            mRootView.onError();
                        }
                    }
                });
    }

    /**
     * The logged-in user's cart lines for the shop shopId.
     */
    public void getShopping(int shopId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getShopping(shopId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<CartEntity>>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<CartEntity>> response) {
                        if (response.isSuccess()) {
                            mRootView.onShop(response.getData());
                        }
                    }
                });
    }

    /**
     * Sets the cart count of the model modelId of shop shopId to number. The view shows its own
     * loading indicator before calling, so every outcome ends in onSucess or onFail.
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
                            MyToast.show(response.getMsg());
                            mRootView.onFail();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        mRootView.onFail();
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
