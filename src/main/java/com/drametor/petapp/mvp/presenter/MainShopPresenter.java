/*
 * Drives the shop home screen: it fills a grid adapter with nine fixed menu entries and, on a tap,
 * routes by the entry's tag to a page, a view callback or a dial dialog. It also loads shop
 * details, submits a service code and refreshes the user profile from the model. Each network
 * method takes an observable from mModel, passes it through RxUtils.applySchedulers with the view,
 * and subscribes with a handler built on mErrorHandler, calling mRootView.onSucess only when the
 * response reports success. The four injected fields are set after construction and cleared in
 * onDestroy.
 */
package com.drametor.petapp.mvp.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.MainShopContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.me.Auth;
import com.drametor.petapp.mvp.http.entity.shop.ItemEntity;
import com.drametor.petapp.mvp.http.entity.shop.ShopEntity;
import com.drametor.petapp.mvp.ui.activity.me.ParticularsActivity;
import com.drametor.petapp.mvp.ui.activity.shop.ActiveManageActivity;
import com.drametor.petapp.mvp.ui.activity.shop.GoodsManageActivity;
import com.drametor.petapp.mvp.ui.activity.shop.ServiceManageActivity;
import com.drametor.petapp.mvp.ui.activity.shop.ServiceOrderActivity;
import com.drametor.petapp.mvp.ui.activity.shop.ShopManageActivity;
import com.drametor.petapp.mvp.ui.activity.shop.ShopOrderActivity;
import com.drametor.petapp.mvp.ui.adapter.MyItemAdapter;
import com.drametor.petapp.utils.RxUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ConfirmDialog;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

@ActivityScope
public class MainShopPresenter extends BasePresenter<MainShopContract.Model, MainShopContract.View> {
    /**
     * Passed to every subscriber below; it is set by field injection after the constructor has
     * run, so it is still null inside the constructor.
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
     * Model and view go to BasePresenter, and the methods below reach them as mModel and
     * mRootView.
     */
    @Inject
    public MainShopPresenter(MainShopContract.Model model, MainShopContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Fills the adapter with the list from getEntity and installs one click listener that reads
     * the tapped item's tag; id is put into a Bundle under "id" only for the SPGL and FWGL
     * entries.
     */
    public void initAdapter(MyItemAdapter adapter, String id) {
        adapter.setNewData(getEntity());
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // The cast means the adapter must hold only ItemEntity objects, as getEntity provides;
            // a tag that matches no case does nothing.
            String tag = ((ItemEntity) adapter1.getItem(position)).getTag();
            switch (tag) {
                case "SPGL":
                    Bundle bundleGoods = new Bundle();
                    bundleGoods.putString("id", id);
                    UIUtils.jumpToPage(GoodsManageActivity.class, bundleGoods);
                    break;
                case "SPDD":
                    UIUtils.jumpToPage(ShopOrderActivity.class);
                    break;
                case "DPGL":
                    UIUtils.jumpToPage(ShopManageActivity.class);
                    break;
                case "FWGL":
                    Bundle bundleService = new Bundle();
                    bundleService.putString("id", id);
                    UIUtils.jumpToPage(ServiceManageActivity.class, bundleService);

                    break;
                case "FWDD":
                    Bundle bundle = new Bundle();
                    // The service order page is opened with "type" set to 1 in its bundle.
                    bundle.putInt("type", 1);
                    UIUtils.jumpToPage(ServiceOrderActivity.class, bundle);
                    break;
                case "ZDMX":
                    UIUtils.jumpToPage(ParticularsActivity.class);
                    break;
                case "HDGL":
                    UIUtils.jumpToPage(ActiveManageActivity.class);
                    break;
                case "PTSC":
                    // PTSC opens no page here; the view decides what the tap does.
                    mRootView.shopBussiness();
                    break;
                case "KFRX":
                    // The hotline number is read from SPUtils under "phone"; when it is absent or
                    // empty the tap does nothing, and otherwise the dialog is attached to
                    // whichever activity is on top at the moment of the tap.
                    String service = SPUtils.getInstance().getString("phone");
                    if (TextUtils.isEmpty(service)) return;
                    Activity topActivity = ActivityUtils.getTopActivity();
                    ConfirmDialog.showDialog(topActivity, "客服热线", service, "取消", "拨打", null, view1 -> {
                        // Without the CALL_PHONE grant it is requested and the call waits for the
                        // next confirm.
                        if (ActivityCompat.checkSelfPermission(topActivity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            ActivityCompat.requestPermissions(topActivity, new String[]{Manifest.permission.CALL_PHONE}, 0);
                            return;
                        }
                        PhoneUtils.call(service);
                    });
                    break;
            }
        });
    }

    /**
     * Builds a new list on each call, in grid order, with an icon, a label and the tag that the
     * switch in initAdapter matches; a new entry needs a matching case there, or its taps are
     * ignored.
     */
    private List<ItemEntity> getEntity() {
        List<ItemEntity> list = new ArrayList<>();
        list.add(new ItemEntity(R.mipmap.ic_spgl, "商品管理", "SPGL"));
        list.add(new ItemEntity(R.mipmap.ic_spdd, "商品订单", "SPDD"));
        list.add(new ItemEntity(R.mipmap.ic_dpgl, "店铺管理", "DPGL"));
        list.add(new ItemEntity(R.mipmap.ic_fwgl, "服务管理", "FWGL"));
        list.add(new ItemEntity(R.mipmap.ic_fwdd, "服务订单", "FWDD"));
        list.add(new ItemEntity(R.mipmap.ic_zdmx, "账单明细", "ZDMX"));
        list.add(new ItemEntity(R.mipmap.ic_hdgl, "活动管理", "HDGL"));
        list.add(new ItemEntity(R.mipmap.ic_ptsc, "平台商城", "PTSC"));
        list.add(new ItemEntity(R.mipmap.ic_kfrx, "客服热线", "KFRX"));
        return list;
    }

    /**
     * Passes the ShopEntity to the view only on a success response; a non-success response leaves
     * the view untouched and shows nothing, while thrown errors go to mErrorHandler.
     */
    public void getShopDetail(String id) {
        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.getShopDetail(id))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopEntity> data) {
                        if (data.isSuccess()) mRootView.onSucess(data.getData());
                    }
                });
    }

    /**
     * The response message is toasted in both outcomes, and only on success does the view get the
     * no-argument onSucess.
     */
    public void serviceCode(String serviceId,String code) {
        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.serviceCode(serviceId,code))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse data) {
                        if(data.isSuccess()) {
                            MyToast.show(data.getMsg());
                            mRootView.onSucess();
                        }else{
                            MyToast.show(data.getMsg());
                        }
                    }
                });
    }

    /**
     * Toasts the message on every response; on success the Auth is stored through AuthManager
     * before it is handed to the view, so the view sees data that has already been saved.
     */
    public void getUser() {
        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.getUser())
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Auth>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Auth> data) {
                        MyToast.show(data.getMsg());
                        if(data.isSuccess()) {
                            AuthManager.save(data.getData());
                            mRootView.onSucess(data.getData());
                        }
                    }
                });
    }


    /**
     * Runs BasePresenter's teardown first and then drops the injected references; a request method
     * called after this gives its subscriber a null handler.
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
