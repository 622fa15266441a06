/*
 * Submits a shop application for an activity-scoped view and chooses between a first submission
 * and a resubmission of an existing shop record. The chosen model observable runs through
 * RxUtils.applySchedulers bound to the view and an ErrorHandleSubscriber that routes stream errors
 * to the injected RxErrorHandler. On success the user sees a fixed confirmation toast and the
 * view's onSucess is called. On failure only the server message is toasted. The injected fields
 * are set after construction and cleared in onDestroy.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.ShopApplyContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.shop.ShopEntity;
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

@ActivityScope
public class ShopApplyPresenter extends BasePresenter<ShopApplyContract.Model, ShopApplyContract.View> {
    /**
     * Null until member injection runs, and null again after onDestroy.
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
    public ShopApplyPresenter(ShopApplyContract.Model model, ShopApplyContract.View rootView) {
        super(model, rootView);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the injected references after the base teardown has finished.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * shopEntity selects the model call, and every other argument is passed through unchanged and
     * in the same order.
     */
    public void apply(ShopEntity shopEntity, String sc_name, String sc_lxr, String sc_dh, String address,
                      String se_licence_url, String se_id_card, String sc_id_card_a_url, String sc_id_card_b_url,
                      String se_busine_licence_url, String se_theme_pic_url, String sc_detail, String essential, int categoryId,
                      double longitude, double latitude, String area_code) {
        Observable<BaseResponse> observable;
        // For example, null calls apply(sc_name, ...), while an entity with id 7 calls reApply(7,
        // sc_name, ...).
        if (shopEntity == null) {
            observable = mModel.apply(sc_name, sc_lxr, sc_dh, address, se_licence_url, se_id_card,
                    sc_id_card_a_url, sc_id_card_b_url, se_busine_licence_url, se_theme_pic_url, sc_detail, essential,
                    categoryId, longitude, latitude, area_code);
        } else {
            observable = mModel.reApply(shopEntity.getId(), sc_name, sc_lxr, sc_dh, address, se_licence_url, se_id_card,
                    sc_id_card_a_url, sc_id_card_b_url, se_busine_licence_url, se_theme_pic_url, sc_detail, essential,
                    categoryId, longitude, latitude, area_code);
        }
        RxUtils
                .applySchedulers(mRootView)
                .apply(observable)
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // On failure the view receives no callback. Stream errors reach only the
                        // error handler.
                        if (response.isSuccess()) {
                            MyToast.show("您的资料已提交成功！");
                            mRootView.onSucess();
                        } else MyToast.show(response.getMsg());
                    }
                });
    }


}
