/*
 * Form screen that creates a shop goods item, or edits one when the launching intent carries a
 * GoodsEntity under "extra". In edit mode the presenter loads the goods, and
 * onSucess(GoodsModelEntity) fills the form and adds one size row per model; in create mode the
 * presenter adds one empty row at once. Size rows live in llAddSize, and the presenter tracks them
 * in parallel lists (names, stock, old price, price, delete views) that share one index per row.
 * Picked images go through onActivityResult to an upload, whose result returns through onEvent
 * keyed by request code. The right-hand title button validates the form, serialises an
 * AddGoodParams to JSON and hands it to the presenter, and onSucess() closes the screen with
 * RESULT_OK.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerAddGoodsComponent;
import com.drametor.petapp.event.UploadEvent;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.AddGoodsContract;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.http.entity.shop.AddGoodParams;
import com.drametor.petapp.mvp.http.entity.shop.GoodsEntity;
import com.drametor.petapp.mvp.http.entity.shop.GoodsListBean;
import com.drametor.petapp.mvp.http.entity.shop.GoodsModelEntity;
import com.drametor.petapp.mvp.http.entity.shop.ModelEntity;
import com.drametor.petapp.mvp.presenter.AddGoodsPresenter;
import com.drametor.petapp.mvp.ui.adapter.AddBigPhotoAdapter;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.OssUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ConfirmDialog;
import com.drametor.petapp.widget.MyGridView;
import com.drametor.petapp.widget.MyItemEditText;
import com.drametor.petapp.widget.MyItemTextView;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class AddGoodsActivity extends BaseSupportActivity<AddGoodsPresenter> implements AddGoodsContract.View, AddBigPhotoAdapter.OnClickAddListener {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.iv_image)
    ImageView iv_image;
    @BindView(R.id.et_goods_intro)
    EditText etGoodsIntro;
    @BindView(R.id.tv_intro_count)
    TextView tvIntroCount;
    @BindView(R.id.gv_detail)
    MyGridView gvDetail;
    @BindView(R.id.tv_add_size)
    TextView tvAddSize;
    @BindView(R.id.ll_add_size)
    LinearLayout llAddSize;
    @BindView(R.id.tv_down)
    TextView tvDown;
    /**
     * The goods model loaded in edit mode. Only onSucess(GoodsModelEntity) sets it.
     */
    GoodsModelEntity entity;
    @BindView(R.id.tv_goods_name)
    MyItemEditText tvGoodsName;
    @BindView(R.id.tv_goods_type)
    MyItemTextView tvGoodsType;
    @BindView(R.id.sw_add)
    SwitchCompat swAdd;
    @BindView(R.id.gv_banner)
    MyGridView gvBanner;
    /**
     * addPhotoBigAdapter backs the banner grid and its list is sent as detailsImg;
     * addPhotoBigAdapterDetail backs the detail grid and its list is sent as describeImg.
     */
    private AddBigPhotoAdapter addPhotoBigAdapter;
    private AddBigPhotoAdapter addPhotoBigAdapterDetail;

    /**
     * Upload key of the main image from request 1001, or the stored img in edit mode. While it is
     * empty, submission is blocked.
     */
    private String logo;
    /**
     * These hold only the last batch given to each adapter; submission reads the adapters, not
     * these lists.
     */
    private List<String> bigPhoto;
    private List<String> bigPhotoDetail;
    /**
     * 0 means no category has been chosen yet and blocks submission. It is set by the category
     * picker (1003) or by the loaded goods.
     */
    private int typeId = 0;
    TypeEntity typeEntity;
    /**
     * Non-null puts the screen in edit mode. It chooses loading over an empty row, adds goodsId to
     * the request, and supplies the id that the tv_down action deletes.
     */
    GoodsEntity goodsEntity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Injects the presenter that initData and every handler below reach through mPresenter.
        DaggerAddGoodsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_goods;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("添加商品");
        // A missing extra gives null here, which selects create mode.
        goodsEntity = getIntent().getParcelableExtra("extra");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");
        swAdd.setTrackResource(R.drawable.switch_shape);
        // The body does nothing, so a toggle only changes isChecked, which addGoods sends as
        // isRecommended.
        swAdd.setOnCheckedChangeListener((compoundButton, b) -> {
            if (!compoundButton.isPressed()) {

            }

        });

        // Type 0 pairs with the banner branch of onClickBigAdd (request 1002), and type 1 pairs
        // with the detail branch (request 1004).
        addPhotoBigAdapter = new AddBigPhotoAdapter(this, 9, 0, this);
        gvBanner.setAdapter(addPhotoBigAdapter);

        addPhotoBigAdapterDetail = new AddBigPhotoAdapter(this, 9, 1, this);
        gvDetail.setAdapter(addPhotoBigAdapterDetail);

        // Edit mode leaves llAddSize empty here; onSucess(GoodsModelEntity) adds one row per
        // loaded model later.
        if (goodsEntity != null) {
            mPresenter.getGoods(goodsEntity.getId());
        } else {
            mPresenter.addSize(this, llAddSize);
        }
        etGoodsIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence i, int i1, int i2, int i3) {
            }

            @Override
            public void onTextChanged(CharSequence i, int i1, int i2, int i3) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the intro's length in chars, so typing "ab" shows 2.
                tvIntroCount.setText(editable.toString().length() + "");

            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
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
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.tv_goods_type, R.id.tv_add_size, R.id.tv_down, R.id.tv_right, R.id.iv_image})
    public void onViewClicked(View view) {
        // Every id listed in @OnClick arrives here and is told apart by view id.
        switch (view.getId()) {
            case R.id.tv_goods_type:
                Bundle bundle = new Bundle();
                // The category screen's choice comes back to onActivityResult as request 1003,
                // with a TypeEntity under "extra".
                bundle.putInt("type", 2);
                UIUtils.jumpToPage(bundle, this, GoodsTypeActivity.class, 1003);
                break;
            case R.id.tv_right:
                addGoods();
                break;
            case R.id.iv_image:
                // Single-image picker for the main image. Its result is routed as 1001 and then
                // uploaded.
                UIUtils.startPicker(this, 1, 1001);
                break;
            case R.id.tv_add_size:
                // Each tap appends one more size row through the presenter.
                mPresenter.addSize(this, llAddSize);
                break;
            case R.id.tv_down:
                // Only the right-hand button acts; it asks the presenter to delete by the loaded
                // goods' id.
                ConfirmDialog.showDialog(this, "温馨提示", "您确定下架该商品吗?", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog confirmDialog) {
                        mPresenter.goodsDelete(goodsEntity.getId());
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Checks run in order and stop at the first failure with its toast, so a form missing both
     * name and category reports only the name. With zero size rows all four row checks pass.
     */
    private void addGoods() {
        String tvGoodsName1 = tvGoodsName.getMsg();
        String etGoodsIntro1 = etGoodsIntro.getText().toString();
        if (TextUtils.isEmpty(tvGoodsName1)) {
            MyToast.show("请输入商品名称");
            return;
        } else if (typeId == 0) {
            MyToast.show("请选择商品分类");
            return;
        } else if (TextUtils.isEmpty(etGoodsIntro1)) {
            MyToast.show("请输入商品描述");
            return;
        } else if (TextUtils.isEmpty(logo)) {
            MyToast.show("请添加图片");
            return;
        } else if (addPhotoBigAdapter.getDataList().size() <= 0) {
            MyToast.show("请添加轮播图详情");
            return;
        } else if (!sizeName()) {
            MyToast.show("请输入规格名称");
            return;
        } else if (!sizeInventory()) {
            MyToast.show("库存不能为0");
            return;
        } else if (!sizeOld()) {
            MyToast.show("请输入正确的原价");
            return;
        } else if (!sizeNow()) {
            MyToast.show("请输入正确的实际价格");
            return;
        }
        AddGoodParams addGoodParams = new AddGoodParams();
        addGoodParams.setGoodsName(tvGoodsName1);
        if (goodsEntity != null) {

            // goodsId is set only in edit mode. The same id is also passed separately to addGoods
            // below.
            addGoodParams.setGoodsId("" + goodsEntity.getId());
        }
        // Joins mPresenter.list into deleteModelIds the same way the image lists are joined below.
        addGoodParams.setDeleteModelIds(UIUtils.getStringSplitValue(mPresenter.list));
        addGoodParams.setTypeId(typeId + "");
        // Sends 1 when the switch is on and 0 otherwise.
        addGoodParams.setIsRecommended(swAdd.isChecked() ? 1 : 0);
        addGoodParams.setShopId(AuthManager.getAuth().getShop_id());
        addGoodParams.setDescribe(etGoodsIntro1);
        addGoodParams.setImg(logo);
        addGoodParams.setDescribeImg(UIUtils.getStringSplitValue(addPhotoBigAdapterDetail.getDataList()));

        addGoodParams.setDetailsImg(UIUtils.getStringSplitValue(addPhotoBigAdapter.getDataList()));
        List<GoodsListBean> goodsListBeans = new ArrayList<>();
        // The loop runs over lableList's size but reads index i from five other lists, so every
        // row must add an entry to all six lists.
        for (int i = 0; i < mPresenter.lableList.size(); i++) {
            GoodsListBean goodsListBean = new GoodsListBean();
            goodsListBean.setIsDelete("");
            goodsListBean.setModeName(mPresenter.sizeNameList.get(i).getText().toString());
            goodsListBean.setOldPrice(mPresenter.oldPriceList.get(i).getText().toString());
            goodsListBean.setPrice(mPresenter.nowPriceList.get(i).getText().toString());
            goodsListBean.setStock(mPresenter.sizeInventoryList.get(i).getText().toString());
            // Rows built in edit mode carry the model id as the delete view's tag. New rows have
            // no tag, so they send modelId "0".
            goodsListBean.setModelId(TextUtils.isEmpty((String) mPresenter.delList.get(i).getTag()) ? "0" : (String) mPresenter.delList.get(i).getTag());
            goodsListBeans.add(goodsListBean);
        }
        addGoodParams.setGoodsList(goodsListBeans);
        LogUtils.e(JSONObject.toJSONString(addGoodParams));
        // Create mode passes an empty id, and edit mode passes the goods id as text.
        if (goodsEntity == null) {
            mPresenter.addGoods("", JSONObject.toJSONString(addGoodParams));
        } else {
            mPresenter.addGoods(goodsEntity.getId() + "", JSONObject.toJSONString(addGoodParams));
        }

    }

    /**
     * True when every row's trimmed name is non-blank, so a name of "  " fails.
     */
    public boolean sizeName() {
        for (int i = 0; i < mPresenter.sizeNameList.size(); i++) {
            String s = mPresenter.sizeNameList.get(i).getText().toString().trim();
            if (TextUtils.isEmpty(s)) {
                return false;
            }
        }
        return true;
    }

    public boolean sizeInventory() {
        for (int i = 0; i < mPresenter.sizeInventoryList.size(); i++) {
            String s = mPresenter.sizeInventoryList.get(i).getText().toString().trim();
            // Text that is not a number counts as invalid, so such input ends the submit with a
            // toast.
            if (TextUtils.isEmpty(s) || isNotPositive(s)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Rejects a blank, non-numeric, zero or negative old price: "0.01" passes and "0" fails.
     */
    public boolean sizeOld() {
        for (int i = 0; i < mPresenter.oldPriceList.size(); i++) {
            String s = mPresenter.oldPriceList.get(i).getText().toString().trim();
            if (TextUtils.isEmpty(s) || isNotPositive(s)) {
                return false;
            }
        }
        return true;
    }

    /**
     * The same rule applies to the actual price. Neither check compares it with the old price.
     */
    public boolean sizeNow() {
        for (int i = 0; i < mPresenter.nowPriceList.size(); i++) {
            String s = mPresenter.nowPriceList.get(i).getText().toString().trim();
            if (TextUtils.isEmpty(s) || isNotPositive(s)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Parses with Double.valueOf, so "12.50" and "1e2" count as positive while "-3", "0" and "abc"
     * do not.
     */
    private static boolean isNotPositive(String s) {
        try {
            return Double.valueOf(s) <= 0;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    @Override
    public void onClickBigAdd(int position, int type) {
        // Requests only the free slots: with 3 banner photos the picker allows 9 - 3 = 6 more.
        if (type == 0) {
            UIUtils.startPicker(this, 9 - addPhotoBigAdapter.getPhotoCount(), 1002);

        } else if (type == 1) {
            UIUtils.startPicker(this, 9 - addPhotoBigAdapterDetail.getPhotoCount(), 1004);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each upload carries its picker's request code, which onEvent routes the result by.
        if (resultCode == Activity.RESULT_OK) {
            // Results other than RESULT_OK, such as a cancelled picker, never reach this switch.
            switch (requestCode) {
                case 1001:
                    if (data != null) {
                        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                        // Only the first picked item is uploaded, since request 1001 asks the
                        // picker for one image.
                        OssUtils.upload(this, list.get(0).getPath(), requestCode);
                    }
                    break;
                case 1002:
                    if (data != null) {
                        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                        List<String> strings = new ArrayList<>();
                        // Collects every picked path so that the whole batch uploads under one
                        // request code.
                        for (LocalMedia localMedia : list) {
                            strings.add(localMedia.getPath());
                        }

                        OssUtils.upLoad(this, strings, requestCode);
                    }
                    break;
                case 1003:
                    // typeId and the shown category name both come from the TypeEntity that the
                    // category screen returns.
                    typeEntity = data.getParcelableExtra("extra");
                    typeId = typeEntity.getId();
                    tvGoodsType.setMsg(typeEntity.getType_name());
                    break;
                case 1004:
                    if (data != null) {
                        List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                        List<String> strings = new ArrayList<>();
                        for (LocalMedia localMedia : list) {
                            strings.add(localMedia.getPath());
                        }

                        OssUtils.upLoad(this, strings, requestCode);
                    }
                    break;
                default:
                    break;

            }
        }
    }

    /**
     * Upload results arrive asynchronously over EventBus; the request code each one carries back
     * decides where it goes.
     */
    @Subscribe
    public void onEvent(UploadEvent uploadEvent) {
        int requestCode = uploadEvent.getRequestCode();
        // Request 1001 stores the returned key in logo and shows it. Requests 1002 and 1004 pass
        // the returned URLs to their grids.
        if (requestCode == 1001) {
            logo = uploadEvent.getKey();
            GlideUtils.load(this, iv_image, uploadEvent.getKey());
        } else if (requestCode == 1002) {
            // bigPhoto keeps only this batch, while the adapter receives it through addAllData.
            bigPhoto = uploadEvent.getUrl();
            addPhotoBigAdapter.addAllData(uploadEvent.getUrl());
            addPhotoBigAdapter.notifyDataSetChanged();

        } else if (requestCode == 1004) {
            bigPhotoDetail = uploadEvent.getUrl();
            addPhotoBigAdapterDetail.addAllData(uploadEvent.getUrl());
            addPhotoBigAdapterDetail.notifyDataSetChanged();

        }
    }

    @Override
    public boolean useEventBus() {
        // Registers this activity with EventBus so that onEvent receives upload results.
        return true;
    }

    @Override
    public void onSucess() {
        MyToast.show("提交成功!");
        // Hands the launching intent back with RESULT_OK, then closes the screen.
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onSucess(GoodsModelEntity modelEntity) {
        entity = modelEntity;
        // tvDown appears only in edit mode, once the goods has loaded. State 0 gets one label and
        // every other state gets the other.
        tvDown.setVisibility(View.VISIBLE);
        tvDown.setText(entity.getGoods().getState() == 0 ? "下架" : "上架");
        tvGoodsName.setMsg(entity.getGoods().getGoods_name());
        tvGoodsType.setMsg(entity.getGoods().getType_name());
        typeId = entity.getGoods().getType_id();
        // Any nonzero is_recommended turns the switch on.
        swAdd.setChecked(!(entity.getGoods().getIs_recommended() == 0));
        logo = entity.getGoods().getImg();
        GlideUtils.load(this, iv_image, entity.getGoods().getImg());
        etGoodsIntro.setText(entity.getGoods().getDescribe());
        // The stored image strings are split into lists before they fill the two grids.
        bigPhoto = UIUtils.getListStringSplitValue(entity.getGoods().getDetails_img());
        addPhotoBigAdapter.addAllData(bigPhoto);
        addPhotoBigAdapter.notifyDataSetChanged();

        bigPhotoDetail = UIUtils.getListStringSplitValue(entity.getGoods().getDescribe_img());
        addPhotoBigAdapterDetail.addAllData(bigPhotoDetail);
        addPhotoBigAdapterDetail.notifyDataSetChanged();

        List<ModelEntity> modelEntityList = modelEntity.getGoodsModel();
        // Index i reaches the row just added only if the presenter's lists started empty, as they
        // do when initData skipped its own addSize.
        for (int i = 0; i < modelEntityList.size(); i++) {
            ModelEntity typeEntity = modelEntityList.get(i);
            mPresenter.addSize(this, llAddSize);
            // The model id put on the delete view's tag is what addGoods sends back as modelId.
            mPresenter.delList.get(i).setTag(typeEntity.getId() + "");
            mPresenter.sizeNameList.get(i).setText(typeEntity.getMode_name());
            mPresenter.sizeInventoryList.get(i).setText(typeEntity.getStock() + "");
            mPresenter.oldPriceList.get(i).setText(typeEntity.getOld_price() + "");
            mPresenter.nowPriceList.get(i).setText(typeEntity.getPrice() + "");
        }

    }


}
