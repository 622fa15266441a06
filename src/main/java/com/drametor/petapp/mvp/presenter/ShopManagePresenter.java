/*
 * Loads and saves a shop's details, and manages a growing list of description rows inside a
 * LinearLayout. Network calls go through RxUtils.applySchedulers bound to the view and an
 * ErrorHandleSubscriber tied to the injected RxErrorHandler, and only successful responses reach
 * the view. The four public lists hold the widgets of each added row and stay index-aligned with
 * each other and with the container's children, so index i in every list and child i of the layout
 * belong to the same row. addfill appends a row and update renumbers the rows and rewires
 * deletion, and both depend on that alignment.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drametor.petapp.R;
import com.drametor.petapp.mvp.contract.ShopManageContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.shop.ShopEntity;
import com.drametor.petapp.utils.RxUtils;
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
public class ShopManagePresenter extends BasePresenter<ShopManageContract.Model, ShopManageContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    AppManager mAppManager;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    Application mApplication;
    /**
     * These are the row label views. Element i matches element i of delList, manList, jianList and
     * layout child i, so any outside change must update all four lists and the layout together.
     */
    public List<TextView> lableList = new ArrayList<>();
    public List<TextView> delList = new ArrayList<>();
    public List<EditText> manList = new ArrayList<>();
    public List<EditText> jianList = new ArrayList<>();

    @Inject
    public ShopManagePresenter(ShopManageContract.Model model, ShopManageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * An unsuccessful response is dropped silently; the view is told only about success.
     */
    public void getShopDetail(String accessToken) {
        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.getShopDetail(accessToken))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<ShopEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<ShopEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.onSucess(response.getData());
                        }
                    }
                });
    }

    /**
     * The arguments go to the model in their declared order. Success triggers the view's
     * no-argument onSucess, and failure triggers no view callback.
     */
    public void editShop(int id, int category_id, String sc_name, String sc_lxr, String sc_dh, String sc_address,
                         String se_licence_url, String se_id_card, String sc_id_card_data_a_url, String sc_id_card_data_b_url, String se_busine_licence_url,
                         String sc_pic_url, String sc_detail, String sc_special, String sc_province, String sc_city,
                         String sc_district, String sc_village, String sc_business_start_time, String decorate, String xzz,
                         String kxzz, String hfz, String sc_open_bank, String sc_open_branch,
                         String sc_bank_name, int paypassword) {
        RxUtils
                .applySchedulers(mRootView)
                .apply(mModel.editShop(id, category_id, sc_name, sc_lxr, sc_dh, sc_address,
                        se_licence_url, se_id_card, sc_id_card_data_a_url, sc_id_card_data_b_url, se_busine_licence_url,
                        sc_pic_url, sc_detail, sc_special, sc_province, sc_city,
                        sc_district, sc_village, sc_business_start_time, decorate, xzz,
                        kxzz, hfz, sc_open_bank, sc_open_branch,
                        sc_bank_name, paypassword))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess())
                            mRootView.onSucess();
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


    /**
     * Inflates with attachToRoot set to false so the method gets the row itself, not the parent,
     * and can add it once with addView after its widgets are registered.
     */
    public void addfill(Activity activity, LinearLayout llFill) {
        View view = activity.getLayoutInflater().inflate(R.layout.item_fill, llFill, false);
        TextView tvLable = view.findViewById(R.id.tv_des_lable);
        lableList.add(tvLable);
        TextView tvDel = view.findViewById(R.id.tv_des_del);
        delList.add(tvDel);
        EditText etTitle = view.findViewById(R.id.et_title);
        manList.add(etTitle);
        EditText etContent = view.findViewById(R.id.et_content);
        jianList.add(etContent);
        // This assumes llFill holds only rows added here; any other child would shift the layout
        // indices away from the list indices.
        llFill.addView(view);
        // Renumbering after the add labels the new row 描述(n), where n is the new list size; for
        // example, the third row reads 描述(3).
        update(llFill);
    }

    // Renumbers the description rows and rebinds each delete button to its current index
    private void update(LinearLayout llFill) {
        // The loop runs over lableList but also indexes delList, which depends on both lists
        // having the same length.
        for (int i = 0; i < lableList.size(); i++) {
            TextView tvLable = lableList.get(i);
            tvLable.setText(String.format("描述(%s)", i + 1));
            delList.get(i).setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < delList.size(); i++) {
            // An effectively final copy of i, so the lambda captures this row's current index.
            int p = i;
            TextView tvDel = delList.get(i);
            // Example: with rows 0, 1 and 2, deleting row 1 removes index 1 from every list and
            // from the layout. The recursive update then relabels the old row 2 as 描述(2) and
            // rebinds its button to index 1. Without that rebinding, the button would still target
            // index 2 and would remove the wrong row or run past the end of the lists.
            tvDel.setOnClickListener(view1 -> {
                lableList.remove(p);
                delList.remove(p);
                manList.remove(p);
                jianList.remove(p);
                llFill.removeViewAt(p);
                update(llFill);
            });
        }
    }
}
