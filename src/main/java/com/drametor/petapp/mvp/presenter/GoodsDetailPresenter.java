package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.GoodsDetailContract;
import com.drametor.petapp.mvp.http.entity.BaseListResponse;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.circle.EvaluteEntity;
import com.drametor.petapp.mvp.http.entity.shop.GoodsModelEntity;
import com.drametor.petapp.utils.RxUtils;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * Presenter for a goods detail page: the goods with its models, its latest comment, and adding it
 * to the cart.
 */
@ActivityScope
public class GoodsDetailPresenter extends BasePresenter<GoodsDetailContract.Model, GoodsDetailContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public GoodsDetailPresenter(GoodsDetailContract.Model model, GoodsDetailContract.View rootView) {
        super(model, rootView);
    }

    /**
     * On a failed response the view is not called, so the page gets no goods data beyond the
     * server message.
     */
    public void getGoods(int goodsId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoods(goodsId))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsModelEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsModelEntity> response) {
                        if (response.isSuccess()) {
                            // The view's onSucess is overloaded, and the argument's type picks
                            // which one runs. Changing GoodsModelEntity, or the comment list type,
                            // can route the data to a different handler.
                            mRootView.onSucess(response.getData());
                        } else {
                            MyToast.show(response.getMsg());
                        }
                    }
                });
    }

    /**
     * Adds count units of the model modelId from shop shopId to the cart. The server message is
     * shown either way; success lets the view broadcast the cart change.
     */
    public void addGoods(int shopId, int modelId, int count) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.addGoods(shopId, modelId, count))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        MyToast.show(response.getMsg());
                        if (response.isSuccess()) {
                            mRootView.onSucess();
                        }
                    }
                });
    }

    /**
     * Loads the comments on the goods goodsId of shop shopId; the arguments go through in the
     * model's order, page first. A failure leaves the comment block hidden.
     */
    public void commentList(int page, int shopId, int goodsId) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getComment(page, shopId, goodsId))
                .subscribe(new ErrorHandleSubscriber<BaseListResponse<EvaluteEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseListResponse<EvaluteEntity> response) {
                        // Unlike getGoods, a null data list is also dropped here, and no toast is
                        // shown. A missing comment list stays silent for the user.
                        if (response.isSuccess() && response.getData() != null) {
                            mRootView.onSucess(response.getData());
                        }
                    }
                });
    }

    /**
     * Subscribers already started keep the error handler passed to their constructor, so clearing
     * the field does not affect them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
