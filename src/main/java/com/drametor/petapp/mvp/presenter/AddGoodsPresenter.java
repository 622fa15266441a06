package com.drametor.petapp.mvp.presenter;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drametor.petapp.R;
import com.drametor.petapp.mvp.contract.AddGoodsContract;
import com.drametor.petapp.mvp.http.entity.BaseResponse;
import com.drametor.petapp.mvp.http.entity.shop.GoodsModelEntity;
import com.drametor.petapp.utils.RxUtils;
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

/**
 * Presenter for the add/edit goods form. Besides the requests it keeps the views of the size
 * rows, which the screen reads back by index when it builds the request.
 */
@ActivityScope
public class AddGoodsPresenter extends BasePresenter<AddGoodsContract.Model, AddGoodsContract.View> {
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

    /**
     * Model ids of stored size rows the user removed; sent as deleteModelIds so the server drops
     * them.
     */
    public List<String> list = new ArrayList<>();
    /**
     * The six lists run in parallel: index i in each belongs to the i-th size row, which is also
     * child i of the row container. The delete view's tag holds the stored model id of a row
     * loaded from the server.
     */
    public List<TextView> lableList = new ArrayList<>();
    /**
     * Every add and remove must touch all six lists at the same index, or later reads by index mix
     * up rows.
     */
    public List<TextView> delList = new ArrayList<>();
    public List<EditText> sizeNameList = new ArrayList<>();
    public List<EditText> sizeInventoryList = new ArrayList<>();
    public List<EditText> oldPriceList = new ArrayList<>();
    public List<EditText> nowPriceList = new ArrayList<>();

    @Inject
    public AddGoodsPresenter(AddGoodsContract.Model model, AddGoodsContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Loads a stored goods entry with its size models for edit mode. Only success reaches the
     * view.
     */
    public void getGoods(int id) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.getGoods(id))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<GoodsModelEntity>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<GoodsModelEntity> response) {
                        if (response.isSuccess()) {
                            mRootView.onSucess(response.getData());
                        } else {
                            MyToast.show(response.getMsg());
                        }
                    }
                });
    }

    /**
     * An empty id creates the goods; otherwise the same body is sent as an edit. The view shows
     * its own success toast, so only a failure message is shown here.
     */
    public void addGoods(String id, String json) {
        // TextUtils.isEmpty treats both null and "" as a new entry. The id only picks the request
        // and is not sent by this method.
        RxUtils.applySchedulers(mRootView)
                .apply(TextUtils.isEmpty(id) ? mModel.addGoods(json) : mModel.editGoods(json))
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
     * Deletes a stored goods entry. Success reports through the same no-argument onSucess as a
     * save.
     */
    public void goodsDelete(int id) {
        RxUtils.applySchedulers(mRootView)
                .apply(mModel.goodsDelete(id))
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
     * Inflates one size row without attaching it, records its views in the lists, then adds it to
     * the container so list index and child index stay equal.
     */
    public void addSize(Activity activity, LinearLayout llAddSize) {
        // Passing the container with attachToRoot false keeps the row's layout params but does not
        // add it yet.
        View view = activity.getLayoutInflater().inflate(R.layout.item_add_size, llAddSize, false);
        TextView tvLable = view.findViewById(R.id.tv_size_lable);
        lableList.add(tvLable);
        TextView tvDel = view.findViewById(R.id.tv_size_del);
        delList.add(tvDel);
        EditText etName = view.findViewById(R.id.et_size_name);
        sizeNameList.add(etName);
        EditText etInventory = view.findViewById(R.id.et_size_inventory);
        sizeInventoryList.add(etInventory);
        EditText etOldPrice = view.findViewById(R.id.et_old_price);
        oldPriceList.add(etOldPrice);
        EditText etNowPrice = view.findViewById(R.id.et_now_price);
        nowPriceList.add(etNowPrice);
        // The row is added after its views are recorded, so with n rows it becomes child n-1,
        // matching list index n-1.
        llAddSize.addView(view);
        // Renumbers the rows and binds the new row's delete button.
        update(llAddSize);
    }

    /**
     * Renumbers the rows and rebinds each delete button to its current index. The delete button
     * is hidden while only one row is left, so the form always keeps a size row.
     */
    private void update(LinearLayout llAddSize) {
        for (int i = 0; i < lableList.size(); i++) {
            // Labels are one-based. The third row shows 规格(3).
            lableList.get(i).setText(String.format("规格(%s)", i + 1));
            // With one row left, every delete button is GONE. With two or more, all are shown.
            delList.get(i).setVisibility(lableList.size() > 1 ? View.VISIBLE : View.GONE);
        }
        // Every listener is rebound, because each lambda captures a fixed index that goes stale
        // once an earlier row is removed.
        for (int i = 0; i < delList.size(); i++) {
            // This is an effectively final copy of i for the lambda.
            int p = i;
            delList.get(i).setOnClickListener(v -> {
                // A row loaded from the server carries its model id in the tag; that id is kept
                // so the next submit asks the server to delete it.
                String modelId = (String) delList.get(p).getTag();
                if (!TextUtils.isEmpty(modelId)) {
                    list.add(modelId);
                }
                // Removing index p from all six lists and the container keeps them parallel. After
                // deleting row 1 of 3, the old row 2 becomes index 1.
                lableList.remove(p);
                delList.remove(p);
                sizeNameList.remove(p);
                sizeInventoryList.remove(p);
                oldPriceList.remove(p);
                nowPriceList.remove(p);
                llAddSize.removeViewAt(p);
                // Rebinding here gives the remaining buttons their new indices and relabels the
                // rows.
                update(llAddSize);
            });
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The size lists are not cleared here.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}
