/*
 * Lets a buyer request after-sales for one service order, read from the launching intent's "extra"
 * parcelable, by choosing preset reasons, typing text and adding up to nine photos. Picked photos
 * go to OssUtils.upLoad, and their URLs come back later as an UploadEvent on EventBus, which the
 * photo adapter collects. Submitting sends the order id, text, joined reasons and joined photo
 * URLs to the presenter. Its success callback, onSucess, broadcasts an OrderEvent, returns
 * RESULT_OK to the caller and closes the screen.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerSaleActivityComponent;
import com.drametor.petapp.event.OrderEvent;
import com.drametor.petapp.event.UploadEvent;
import com.drametor.petapp.mvp.contract.SaleActivityContract;
import com.drametor.petapp.mvp.http.entity.order.OrderServiceEntity;
import com.drametor.petapp.mvp.presenter.SaleActivityPresenter;
import com.drametor.petapp.mvp.ui.adapter.AddPhotoAdapter;
import com.drametor.petapp.mvp.ui.adapter.LabelAdapter;
import com.drametor.petapp.utils.OssUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyGridView;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SaleActivityActivity extends BaseSupportActivity<SaleActivityPresenter> implements SaleActivityContract.View, AddPhotoAdapter.OnClickAddListener {

    @BindView(R.id.tv_refund_money)
    TextView tvRefundMoney;
    @BindView(R.id.tv_call_phone)
    TextView tvCallPhone;
    @BindView(R.id.gv_refund_resion)
    MyGridView gvRefundResion;
    @BindView(R.id.et_refund_resion)
    EditText etRefundResion;
    @BindView(R.id.gv_refund_phone)
    MyGridView gvRefundPhone;
    @BindView(R.id.tv_apply_sale)
    TextView tvApplySale;


    /**
     * Order being refunded, set in initData; onViewClicked checks it for null before submitting.
     */
    OrderServiceEntity entity;
    private String phoneNumber;

    private LabelAdapter labelAdapter;
    private AddPhotoAdapter addPhotosAdapter;

    private List<String> photo;
    private List<String> reasonList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSaleActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_sale;
    }

    @Override
    public boolean useEventBus() {
        // Returning true has the base class register this activity on EventBus, which is how
        // onEvent receives upload results.
        return true;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        entity = getIntent().getParcelableExtra("extra");
        setTitle("售后");
        String money = String.format("退款金额 %s", UIUtils.getMoney(entity.getMoney()));
        SpannableString string = new SpannableString(money);
        // The span starts at index 4, just past the four-character label prefix, so the space and
        // the formatted amount are red while the label keeps the default colour.
        string.setSpan(new ForegroundColorSpan(ContextCompat.getColor(SaleActivityActivity.this, R.color.red)), 4, money.length(), 0);
        tvRefundMoney.setText(string);
        // tag is declared below but, as a field initialiser, it is filled when the instance is
        // built, so it is non-null here; Arrays.asList gives a fixed-size list backed by that
        // array.
        reasonList = Arrays.asList(tag);
        labelAdapter = new LabelAdapter(reasonList, this);
        gvRefundResion.setAdapter(labelAdapter);
        // The 9 here matches the 9 that onClickAdd subtracts from, so the two should change
        // together.
        addPhotosAdapter = new AddPhotoAdapter(this, 9, this);
        gvRefundPhone.setAdapter(addPhotosAdapter);
    }

    private String[] tag = new String[]{"包装坏了", "漏东西了", "物品损坏", "不是正品", "漏发", "没有收到", "有异味", "无法使用"};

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

    @OnClick({R.id.tv_apply_sale, R.id.tv_call_phone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_apply_sale:
                if (entity == null) {
                    return;
                }
                String resion = etRefundResion.getText().toString();
                // Submitting needs at least one chosen reason label or some typed text; photos
                // alone are not enough.
                if (labelAdapter.getSelectedList().size() == 0 && TextUtils.isEmpty(resion)) {
                    MyToast.show("请填写内容");
                    return;
                }
                // Labels and the adapter's photo URLs are each flattened to one string by
                // UIUtils.getStringSplitValue; the typed text may be empty when labels were
                // chosen.
                mPresenter.applySale(entity.getId(), resion, UIUtils.getStringSplitValue(labelAdapter.getSelectedList()),
                        UIUtils.getStringSplitValue(addPhotosAdapter.getDataList()));
                break;
            case R.id.tv_call_phone:
                break;
        }
    }

    @Override
    public void onClickAdd(int position) {
        // Asks only for the remaining slots, for example 9 - 3 = 6 when three photos are held;
        // request code 1001 is what onActivityResult checks.
        UIUtils.startPicker(this, 9 - addPhotosAdapter.getPhotoCount(), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or any other request code is ignored.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            if (data != null) {
                List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                List<String> photos = new ArrayList<String>();
                for (LocalMedia media : mediaList) {
                    photos.add(media.getPath());
                }
                // The upload finishes asynchronously; its URLs reach the grid through onEvent, not
                // here.
                OssUtils.upLoad(this, photos);
            }
        }
    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        photo = event.getUrl();
        // Each batch is appended, so repeated picks add up; the adapter's data list is what
        // onViewClicked submits.
        addPhotosAdapter.addAllData(event.getUrl());
        addPhotosAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSucess() {
        MyToast.show("申请提交成功！");
        // Posting OrderEvent lets other subscribers react to the new request, and RESULT_OK goes
        // back with the original launching intent.
        EventBus.getDefault().post(new OrderEvent());
        setResult(RESULT_OK, getIntent());
        finish();
    }
}
