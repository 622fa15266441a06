package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.GoodsManageContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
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
 * Presenter for the shop's goods management list: the category row and one page of goods.
 */
@ActivityScope
public class GoodsManagePresenter extends BasePresenter<GoodsManageContract.Model, GoodsManageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public GoodsManagePresenter(GoodsManageContract.Model model, GoodsManageContract.View rootView) {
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
     * One page of the shop's goods in a category, filtered by name; the arguments go through in
     * the request's order. The view uses its page number to replace or append.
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
