package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.AddServiceContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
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
 * Presenter for the add/edit service form: create, edit and delete one service of the shop.
 */
@ActivityScope
public class AddServicePresenter extends BasePresenter<AddServiceContract.Model, AddServiceContract.View> {
    /**
     * Field injection runs after the constructor, so these are null while it runs.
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
    public AddServicePresenter(AddServiceContract.Model model, AddServiceContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Id 0 creates the service; any other id edits that service with the same fields. The
     * arguments are passed on in the order of the add_srv/edit_srv slots: shop id, name, type id,
     * price, content json, banner images, detail images, cover image. The view shows its own
     * success toast, so only a failure message is shown here.
     */
    public void addService(int id, String shopId, String name, int typeId, String price, String contentJson,
                           String banner, String detail, String cover) {
        // 0 means a new service. Both requests take the same fields, and edit adds the id in
        // front.
        RxUtils.applySchedulers(mRootView)
                .apply(id == 0
                        ? mModel.addService(shopId, name, typeId, price, contentJson, banner, detail, cover)
                        : mModel.editService(id, shopId, name, typeId, price, contentJson, banner, detail, cover))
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
     * Deletes one service. Success uses the same no-argument onSucess as a save, so the view
     * handles both the same way.
     */
    public void srvDelete(int id) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.srvDelete(id))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // A failed delete keeps the form open and shows the server message.
                        if (response.isSuccess()) {
                            mRootView.onSucess();
                        } else {
                            MyToast.show(response.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The injected fields are unusable after this call.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
