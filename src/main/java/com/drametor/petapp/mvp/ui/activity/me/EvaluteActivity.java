/*
 * Lets the user review the goods of an order, or a single service, one row per item. Each row has
 * text, three star ratings and up to nine uploaded photos, and all rows are sent in one request.
 * initData builds the row list from the parcelable extra. The adapter then calls addView with a
 * row index, and this activity attaches a photo grid and a character counter to that row. Picked
 * photos are uploaded, and their URLs come back over the event bus to the row that asked. On
 * submit, each row's text, photos and averaged rating go into one JSON body for the presenter, and
 * success closes the screen with RESULT_OK.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerEvaluteComponent;
import com.drametor.petapp.event.UploadEvent;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.EvaluteContract;
import com.drametor.petapp.mvp.http.entity.goods.GoodsListBean;
import com.drametor.petapp.mvp.http.entity.order.CommentParam;
import com.drametor.petapp.mvp.http.entity.order.EvaluteParam;
import com.drametor.petapp.mvp.http.entity.order.OrderServiceEntity;
import com.drametor.petapp.mvp.presenter.EvalutePresenter;
import com.drametor.petapp.mvp.ui.adapter.AddItemPhotoAdapter;
import com.drametor.petapp.mvp.ui.adapter.CommitEvaluteAdapter;
import com.drametor.petapp.utils.OssUtils;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 发表评价
 */
public class EvaluteActivity extends BaseSupportActivity<EvalutePresenter> implements EvaluteContract.View, AddItemPhotoAdapter.OnClickAddListener, CommitEvaluteAdapter.CommitCallBack {


    @BindView(R.id.lv_evalute)
    RecyclerView lvEvalute;
    @BindView(R.id.tv_commit_evalute)
    TextView tvCommitEvalute;
    /**
     * Row adapter. It also exposes per-row widget lists (editList, gridList, tvList and the three
     * rating lists), indexed by row, which this activity reads directly.
     */
    CommitEvaluteAdapter adapter;

    OrderServiceEntity serviceEntity;
    private int type;//0 商品 1 服务
    /**
     * One entry per review row, in display order. Row i here must match row i in the adapter's
     * widget lists and in addPhotoAdapterList.
     */
    List<GoodsListBean> listBeanList = new ArrayList<>();
    /**
     * One photo adapter per row, appended by addView. Position in this list equals the row index
     * only while addView runs for rows 0, 1, 2… in order.
     */
    private List<AddItemPhotoAdapter> addPhotoAdapterList = new ArrayList<>();


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEvaluteComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public boolean useEventBus() {
        // Must stay true, or onEvent never receives upload results.
        return true;
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_evalute;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // For types 0 and 1, serviceEntity is dereferenced right below, so the caller must supply
        // the "extra" parcelable.
        serviceEntity = getIntent().getParcelableExtra("extra");
        type = getIntent().getIntExtra("type", 0);
        setTitle("发表评价");
        RefreshUtils.initList(lvEvalute);
        if (type == 0) {
            listBeanList = serviceEntity.getGoodsList();
            // A single item cannot have a duplicate, so the pairwise scan runs only for two or
            // more goods.
            if (listBeanList.size() > 1) {
                for (int i = 0; i < serviceEntity.getGoodsList().size(); i++) {
                    for (int j = i + 1; j < serviceEntity.getGoodsList().size(); j++) {
                        // When a later entry has the same goods_id as entry i, that later entry is
                        // removed, so a product does not get a second review row.
                        if (serviceEntity.getGoodsList().get(j).getGoods_id() == serviceEntity.getGoodsList().get(i).getGoods_id()) {
                            listBeanList.remove(j);
                        }
                    }
                }
            }
        } else if (type == 1) {
            // A service becomes one pseudo-goods row whose goods_id is the service id.
            // listBeanList is still the empty field list here, so it ends with exactly one row.
            // Any other type leaves no rows.
            GoodsListBean bean = new GoodsListBean();
            bean.setImg(serviceEntity.getImg());
            bean.setGoods_name(serviceEntity.getService_name());
            bean.setGoods_id(serviceEntity.getService_id());
            listBeanList.add(bean);
        }

        adapter = new CommitEvaluteAdapter();
        lvEvalute.setAdapter(adapter);
        adapter.setNewData(listBeanList);
        // The adapter hands each row's widgets over once, at its first bind, so no row may be
        // rebound: rows scrolled out wait in the view cache instead of being recycled.
        lvEvalute.setItemViewCacheSize(listBeanList.size());
        // From here the adapter reports bound rows through addView, which needs adapter to be set.
        adapter.setCommitCallBack(this);
    }

    @Override
    public void showLoading() {
        show();
    }

    @Override
    public void hideLoading() {
        hide();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Receives upload results posted after OssUtils.upLoad. The URLs go to the row index that the
     * upload carries back.
     */
    @Subscribe
    public void onEvent(UploadEvent event) {
        int index = event.getRequestCode();
        addPhotoAdapterList.get(index).addAllData(event.getUrl());
        addPhotoAdapterList.get(index).notifyDataSetChanged();
    }

    /**
     * The row whose photo grid opened the picker. The picker result arrives later and has no row
     * of its own, so the row is passed with the upload.
     */
    private int index;

    @Override
    public void onClickAdd(int position, int index) {
        // The row index is stored, not the photo slot's position, and it selects the photo
        // adapter.
        this.index = index;
        // Caps the picker at the row's remaining room, e.g. 3 photos already in the row leaves 9 -
        // 3 = 6. 1001 is matched in onActivityResult.
        UIUtils.startPicker(this, 9 - addPhotoAdapterList.get(index).getPhotoCount(), 1001);
    }


    //初始化部分评价
    @Override
    public void addView(int index) {
        // 9 is the row's photo limit, and index ties later add clicks back to this row.
        AddItemPhotoAdapter addPhotoAdapter = new AddItemPhotoAdapter(this, 9, index, this);
        addPhotoAdapterList.add(addPhotoAdapter);
        // Each row gets its own grid adapter and its own text watcher, so rows never share photos
        // or counters.
        adapter.gridList.get(index).setAdapter(addPhotoAdapter);
        adapter.editList.get(index).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counter shows the current length over 500, e.g. 12 characters gives "12/500".
                adapter.tvList.get(index).setText(s.toString().length() + "/500");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled picks, other request codes and null data all end without an upload.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {//选择图片完成
                if (data != null) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    List<String> images = new ArrayList<>();
                    for (LocalMedia localMedia : selectList) {
                        images.add(localMedia.getPath());
                    }
                    // Uploading is asynchronous. The URLs come back through onEvent, not as a
                    // return value here, with the row index as the request code.
                    OssUtils.upLoad(this, images, index);
                }
            }
        }
    }

    @OnClick(R.id.tv_commit_evalute)
    public void onViewClicked() {
        // Without the order or service entity there is nothing to attach the review to.
        if (serviceEntity == null) {
            return;
        }
        // Every row needs text. One empty row blocks the whole submit.
        if (!isContent()) {
            MyToast.show("请输入评价内容");
            return;
        }
        CommentParam commentParam = new CommentParam();
        commentParam.setUserId(AuthManager.getAuth().getId() + "");
        commentParam.setShopId(serviceEntity.getShop_id());
        commentParam.setOrderId(serviceEntity.getId());
        List<EvaluteParam> evaluteParams = new ArrayList<>();
        // Loops over the row widgets and reads listBeanList and addPhotoAdapterList at the same i,
        // so all three must have equal length and order.
        for (int i = 0; i < adapter.editList.size(); i++) {
            GoodsListBean goods = listBeanList.get(i);
            EvaluteParam evaluteParam = new EvaluteParam();
            evaluteParam.setGoodsId(goods.getGoods_id() + "");
            evaluteParam.setModelId(goods.getId());
            evaluteParam.setContent(adapter.editList.get(i).getText().toString());
            // Only URLs already returned to the row's adapter are sent. Uploads still in progress
            // are not included.
            evaluteParam.setImg(UIUtils.getStringSplitValue(addPhotoAdapterList.get(i).getDataList()));
            // The star value is the mean of the three ratings, e.g. 5 + 4 + 4 = 13, and 13 / 3
            // rounds half-up to 4.33.
            BigDecimal qDes = new BigDecimal(adapter.rtQualityList.get(i).getRating() + adapter.rtDesList.get(i).getRating() + adapter.rtServiceList.get(i).getRating());
            evaluteParam.setStar(qDes.divide(new BigDecimal(3), 2, BigDecimal.ROUND_HALF_UP).floatValue());

            evaluteParams.add(evaluteParam);
        }
        commentParam.setGoodsList(evaluteParams);
        LogUtils.e(JSONObject.toJSONString(commentParam));
        // The presenter reports back through onSucess.
        mPresenter.comment(JSONObject.toJSONString(commentParam), 1);
    }

    private boolean isContent() {
        // With no rows the loop never runs and the check passes.
        for (int i = 0; i < adapter.editList.size(); i++) {
            if (TextUtils.isEmpty(adapter.editList.get(i).getText().toString())) {
                return false;
            }

        }
        return true;
    }

    @Override
    public void onSucess() {
        // Returns the launching intent with RESULT_OK so the caller can tell the review was
        // posted.
        setResult(RESULT_OK,getIntent());
        finish();
    }
}
