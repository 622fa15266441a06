/*
 * Builds and submits the add-or-edit form for one shop service. initData picks the mode from the
 * "extra" intent value: it fills the form through showService when editing and starts one
 * description row otherwise. addDes builds the description rows in code, and five parallel lists
 * track them; removeDes and updateDes keep those lists aligned. Images are picked under a request
 * code and uploaded by OssUtils, and each result returns as an UploadEvent with the same code,
 * which sends it to the cover, banner or detail grid. addService validates the form, turns the
 * rows into JSON and calls the presenter; the presenter reports success through onSucess.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerAddServiceComponent;
import com.drametor.petapp.event.UploadEvent;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.AddServiceContract;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.http.entity.service.ServiceEntity;
import com.drametor.petapp.mvp.http.entity.shop.AddServiceParams;
import com.drametor.petapp.mvp.http.entity.shop.ServiceBean;
import com.drametor.petapp.mvp.presenter.AddServicePresenter;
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

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Screen for adding a service of the shop, or editing one when an "extra" ServiceEntity is passed
 * in: name, category, price, cover, banner and detail images, and a list of title/content
 * description rows sent as content_json {"goodsList":[{title,content}]}.
 */
public class AddServiceActivity extends BaseSupportActivity<AddServicePresenter> implements AddServiceContract.View, AddBigPhotoAdapter.OnClickAddListener {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_serive_name)
    MyItemEditText tvSeriveName;
    @BindView(R.id.tv_serive_type)
    MyItemTextView tvSeriveType;
    @BindView(R.id.tv_service_price)
    MyItemEditText tvServicePrice;
    @BindView(R.id.ll_add_des)
    LinearLayout llAddDes;
    @BindView(R.id.tv_add_des)
    TextView tvAddDes;
    @BindView(R.id.gv_detail_banner)
    MyGridView gvDetailBanner;
    @BindView(R.id.gv_detail_image)
    MyGridView gvDetailImage;
    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_down)
    TextView tvDown;

    private AddBigPhotoAdapter addPhotoBigAdapter;
    private AddBigPhotoAdapter addPhotoBigAdapterDetail;
    /**
     * Cover image; the upload key of the single picked image.
     */
    private String logo;
    /**
     * 0 means no category chosen yet; submit refuses while it stays 0.
     */
    private int typeId = 0;
    /**
     * Null in create mode; the service being edited otherwise.
     */
    private ServiceEntity serviceEntity;
    /**
     * Set when delete was asked, so the success toast can say so.
     */
    private boolean isDelete = false;

    /**
     * Parallel lists, one entry per description row in llAddDes: row view, its label, its delete
     * button, its title and content inputs.
     */
    private final List<View> desRowList = new ArrayList<>();
    private final List<TextView> desLableList = new ArrayList<>();
    private final List<TextView> desDelList = new ArrayList<>();
    private final List<EditText> desTitleList = new ArrayList<>();
    private final List<EditText> desContentList = new ArrayList<>();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddServiceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_service;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing extra leaves serviceEntity null, and every later branch reads null as create
        // mode.
        serviceEntity = getIntent().getParcelableExtra("extra");
        setTitle(serviceEntity == null ? "添加服务" : "编辑服务");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");
        // The keyboard allows digits with a decimal point; isPrice still checks that the text
        // parses and is above zero.
        tvServicePrice.getTv_msg().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        // Both grids take up to 9 photos; the third argument (0 banner, 1 detail) comes back as
        // the type in onClickBigAdd.
        addPhotoBigAdapter = new AddBigPhotoAdapter(this, 9, 0, this);
        gvDetailBanner.setAdapter(addPhotoBigAdapter);
        addPhotoBigAdapterDetail = new AddBigPhotoAdapter(this, 9, 1, this);
        gvDetailImage.setAdapter(addPhotoBigAdapterDetail);

        if (serviceEntity != null) {
            showService(serviceEntity);
        } else {
            // Delete only applies to an existing service, so its button is hidden in create mode.
            tvDown.setVisibility(View.GONE);
            // Create mode starts with one empty description row so the form is never without one.
            addDes("", "");
        }
    }

    /**
     * Fills the form from the service being edited.
     */
    private void showService(ServiceEntity entity) {
        tvDown.setVisibility(View.VISIBLE);
        tvDown.setText("删除服务");
        tvSeriveName.setMsg(entity.getService_name());
        tvSeriveType.setMsg(entity.getType_name());
        typeId = entity.getType_id();
        // String.valueOf keeps the printed decimal form of the price. stripTrailingZeros with
        // toPlainString then turns 25.0 into 25 and 1.50 into 1.5, without exponent notation.
        tvServicePrice.setMsg(new BigDecimal(String.valueOf(entity.getPrice())).stripTrailingZeros().toPlainString());
        // The stored cover key is kept, so an unchanged cover passes the cover check in addService
        // without a new upload.
        logo = entity.getImg();
        GlideUtils.load(this, ivImage, entity.getImg());
        // The stored image field is split into a list for the grid; an empty result leaves the
        // grid untouched.
        List<String> banner = UIUtils.getListStringSplitValue(entity.getDescribe_img());
        if (banner.size() > 0) {
            addPhotoBigAdapter.addAllData(new ArrayList<>(banner));
        }
        List<String> detail = UIUtils.getListStringSplitValue(entity.getDetailed_img());
        if (detail.size() > 0) {
            addPhotoBigAdapterDetail.addAllData(new ArrayList<>(detail));
        }
        AddServiceParams params = null;
        // Malformed or wrongly shaped JSON is caught and treated like an absent value, so the form
        // falls back to one empty row instead of failing.
        if (!TextUtils.isEmpty(entity.getContent_json())) {
            try {
                params = JSONObject.parseObject(entity.getContent_json(), AddServiceParams.class);
            } catch (Exception e) {
                params = null;
            }
        }
        // Each saved title/content pair becomes one row, in stored order; an empty or missing list
        // still yields one blank row.
        if (params != null && params.getGoodsList() != null && params.getGoodsList().size() > 0) {
            for (ServiceBean bean : params.getGoodsList()) {
                addDes(bean.getTitle(), bean.getContent());
            }
        } else {
            addDes("", "");
        }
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

    @OnClick({R.id.tv_right, R.id.tv_serive_type, R.id.tv_add_des, R.id.iv_image, R.id.tv_down})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                addService();
                break;
            case R.id.tv_serive_type:
                // Type 1 lists the shop's service categories (2 would be goods categories).
                Bundle bundle = new Bundle();
                bundle.putInt("type", 1);
                // Request code 1003 brings the chosen category back to onActivityResult.
                UIUtils.jumpToPage(bundle, this, GoodsTypeActivity.class, 1003);
                break;
            case R.id.tv_add_des:
                addDes("", "");
                break;
            case R.id.iv_image:
                // One image at most for the cover, under request code 1001.
                UIUtils.startPicker(this, 1, 1001);
                break;
            case R.id.tv_down:
                // The button is hidden in create mode, and without a service there is no id to
                // delete.
                if (serviceEntity == null) {
                    return;
                }
                ConfirmDialog.showDialog(this, "温馨提示", "您确定删除该服务吗?", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog confirmDialog) {
                        // The flag is set before the request so that onSucess shows the delete
                        // message; addService clears it again.
                        isDelete = true;
                        mPresenter.srvDelete(serviceEntity.getId());
                    }
                });
                break;
            default:
                break;
        }
    }

    /**
     * Checks the fields in order and shows only the first failing message; nothing is sent until
     * all pass.
     */
    private void addService() {
        String name = tvSeriveName.getMsg();
        String price = tvServicePrice.getMsg();
        // With an empty name and no category, only the name message appears; the category check is
        // reached only once a name exists.
        if (TextUtils.isEmpty(name)) {
            MyToast.show("请输入服务名称");
            return;
        } else if (typeId == 0) {
            MyToast.show("请选择服务分类");
            return;
        } else if (!isPrice(price)) {
            MyToast.show("请输入正确的服务价格");
            return;
        } else if (TextUtils.isEmpty(logo)) {
            MyToast.show("请添加服务封面");
            return;
        } else if (addPhotoBigAdapter.getDataList().size() <= 0) {
            MyToast.show("请添加轮播图");
            return;
        } else if (!desFilled()) {
            MyToast.show("请完善服务说明");
            return;
        }
        // Rows are read in list order, which matches the numbering from updateDes, so the JSON
        // keeps the order the user sees.
        List<ServiceBean> beans = new ArrayList<>();
        for (int i = 0; i < desTitleList.size(); i++) {
            ServiceBean bean = new ServiceBean();
            bean.setTitle(desTitleList.get(i).getText().toString().trim());
            bean.setContent(desContentList.get(i).getText().toString().trim());
            beans.add(bean);
        }
        AddServiceParams params = new AddServiceParams();
        params.setGoodsList(beans);
        // Reset in case an earlier delete did not close the screen, so a successful submit shows
        // the submit message.
        isDelete = false;
        // Id 0 asks for a new service, while an edit sends the existing id. The image lists are
        // joined into the string form that showService splits again.
        mPresenter.addService(serviceEntity == null ? 0 : serviceEntity.getId(),
                AuthManager.getAuth().getShop_id(),
                name,
                typeId,
                price,
                JSONObject.toJSONString(params),
                UIUtils.getStringSplitValue(addPhotoBigAdapter.getDataList()),
                UIUtils.getStringSplitValue(addPhotoBigAdapterDetail.getDataList()),
                logo);
    }

    private boolean isPrice(String price) {
        if (TextUtils.isEmpty(price)) {
            return false;
        }
        try {
            // Any text that Double parses to a value above zero passes: "0.5" passes, while "0",
            // "-3" and "abc" fail.
            return Double.valueOf(price) > 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * True only if every description row has both a title and a content.
     */
    private boolean desFilled() {
        // An empty list would pass, but the form never drops below one row because delete is
        // hidden while a single row remains.
        for (int i = 0; i < desTitleList.size(); i++) {
            if (TextUtils.isEmpty(desTitleList.get(i).getText().toString().trim())
                    || TextUtils.isEmpty(desContentList.get(i).getText().toString().trim())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Appends one description row (label with delete button, a title input and a content input)
     * to llAddDes and records its views in the parallel lists.
     */
    private void addDes(String title, String content) {
        LinearLayout row = new LinearLayout(this);
        row.setOrientation(LinearLayout.VERTICAL);
        row.setBackgroundColor(getResources().getColor(R.color.white));
        int padding = SizeUtils.dp2px(15);
        row.setPadding(padding, SizeUtils.dp2px(8), padding, SizeUtils.dp2px(8));

        LinearLayout head = new LinearLayout(this);
        head.setOrientation(LinearLayout.HORIZONTAL);
        head.setGravity(Gravity.CENTER_VERTICAL);
        TextView tvLable = new TextView(this);
        tvLable.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvLable.setTextColor(getResources().getColor(R.color.black));
        head.addView(tvLable, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        TextView tvDel = new TextView(this);
        tvDel.setText("删除");
        tvDel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        tvDel.setTextColor(getResources().getColor(R.color.red));
        head.addView(tvDel, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        row.addView(head);

        EditText etTitle = new EditText(this);
        etTitle.setSingleLine(true);
        etTitle.setHint("请输入标题");
        etTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        etTitle.setText(title);
        row.addView(etTitle, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        EditText etContent = new EditText(this);
        etContent.setHint("请输入内容");
        etContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        etContent.setGravity(Gravity.TOP | Gravity.START);
        etContent.setMinLines(2);
        etContent.setText(content);
        row.addView(etContent, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        lp.topMargin = SizeUtils.dp2px(1);
        // The 1dp top margin leaves a thin gap between consecutive rows.
        llAddDes.addView(row, lp);

        desRowList.add(row);
        desLableList.add(tvLable);
        desDelList.add(tvDel);
        desTitleList.add(etTitle);
        desContentList.add(etContent);
        // The listener looks the row up by identity at click time, because its index shifts as
        // earlier rows are removed.
        tvDel.setOnClickListener(v -> removeDes(row));
        updateDes();
    }

    private void removeDes(View row) {
        int p = desRowList.indexOf(row);
        // A negative index means the row is no longer tracked, so a repeated click does nothing.
        if (p < 0) {
            return;
        }
        // All five lists must drop the same index to stay aligned with each other and with the
        // children of llAddDes.
        desRowList.remove(p);
        desLableList.remove(p);
        desDelList.remove(p);
        desTitleList.remove(p);
        desContentList.remove(p);
        llAddDes.removeView(row);
        updateDes();
    }

    /**
     * Renumbers the rows; delete is hidden while only one row is left.
     */
    private void updateDes() {
        // Example: after row 2 of 3 is deleted, the old row 3 is numbered 2 and delete stays
        // visible; deleting down to one row hides delete.
        for (int i = 0; i < desLableList.size(); i++) {
            desLableList.get(i).setText(String.format("服务说明(%s)", i + 1));
            desDelList.get(i).setVisibility(desLableList.size() > 1 ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onClickBigAdd(int position, int type) {
        // The picker limit is what is left of the 9 slots.
        if (type == 0) {
            // Example: with 4 banner photos, the picker allows 5 more.
            UIUtils.startPicker(this, 9 - addPhotoBigAdapter.getPhotoCount(), 1002);
        } else if (type == 1) {
            UIUtils.startPicker(this, 9 - addPhotoBigAdapterDetail.getPhotoCount(), 1004);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or category screen returns without data and changes nothing.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case 1001:
                List<LocalMedia> cover = PictureSelector.obtainMultipleResult(data);
                if (cover != null && cover.size() > 0) {
                    // Only the first picked image is uploaded; its key comes back through onEvent
                    // under the same code 1001.
                    OssUtils.upload(this, cover.get(0).getPath(), requestCode);
                }
                break;
            case 1002:
            case 1004:
                List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                if (list != null && list.size() > 0) {
                    List<String> strings = new ArrayList<>();
                    for (LocalMedia localMedia : list) {
                        strings.add(localMedia.getPath());
                    }
                    // The paths are uploaded together, and the request code is passed along so
                    // onEvent can tell banner images from detail images.
                    OssUtils.upLoad(this, strings, requestCode);
                }
                break;
            case 1003:
                TypeEntity typeEntity = data.getParcelableExtra("extra");
                if (typeEntity != null) {
                    // The category id replaces typeId, so the zero check in addService passes
                    // afterwards.
                    typeId = typeEntity.getId();
                    tvSeriveType.setMsg(typeEntity.getType_name());
                }
                break;
            default:
                break;
        }
    }

    /**
     * Upload results arrive over EventBus; the request code each one carries back decides where it
     * goes.
     */
    @Subscribe
    public void onEvent(UploadEvent uploadEvent) {
        int requestCode = uploadEvent.getRequestCode();
        if (requestCode == 1001) {
            // The upload key is stored as the cover and also used to show the new image.
            logo = uploadEvent.getKey();
            GlideUtils.load(this, ivImage, uploadEvent.getKey());
        } else if (requestCode == 1002) {
            // New images are added after those already in the grid; the picker limit keeps the
            // total within 9.
            addPhotoBigAdapter.addAllData(uploadEvent.getUrl());
            addPhotoBigAdapter.notifyDataSetChanged();
        } else if (requestCode == 1004) {
            addPhotoBigAdapterDetail.addAllData(uploadEvent.getUrl());
            addPhotoBigAdapterDetail.notifyDataSetChanged();
        }
    }

    @Override
    public boolean useEventBus() {
        // Needed so the base class registers this activity for the onEvent upload results.
        return true;
    }

    @Override
    public void onSucess() {
        // The same callback serves both submit and delete, and isDelete picks the message.
        MyToast.show(isDelete ? "删除成功!" : "提交成功!");
        // Returns RESULT_OK so ServiceManageActivity reloads its list.
        setResult(Activity.RESULT_OK, getIntent());
        finish();
    }
}
