/*
 * Form for publishing a new activity or editing an existing one, then sending it to the presenter.
 * Text fields are typed in, the two time pickers fill start and end, the map screen (request 1006)
 * fills the address and coordinates, and the image pickers pass local paths to OssUtils. Upload
 * results come back as UploadEvent on the event bus, and onEvent stores them by request code.
 * apply validates everything in a fixed order, stops at the first failure with a toast, and calls
 * publish; onSucess returns RESULT_OK to the caller.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerAddActiveComponent;
import com.drametor.petapp.event.UploadEvent;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.AddActiveContract;
import com.drametor.petapp.mvp.http.entity.shop.ActiveBean;
import com.drametor.petapp.mvp.presenter.AddActivePresenter;
import com.drametor.petapp.mvp.ui.activity.home.MapsActivity;
import com.drametor.petapp.mvp.ui.adapter.AddBigPhotoAdapter;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.OssUtils;
import com.drametor.petapp.utils.TimeUtils;
import com.drametor.petapp.utils.UIUtils;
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
import java.util.Calendar;
import java.util.List;

import org.feezu.liuli.timeselector.TimeSelector;
import org.greenrobot.eventbus.Subscribe;

/**
 * 发布活动
 */
public class AddActiveActivity extends BaseSupportActivity<AddActivePresenter> implements AddActiveContract.View, GeocodeSearch.OnGeocodeSearchListener, AddBigPhotoAdapter.OnClickAddListener {


    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.tv_active_name)
    MyItemEditText tvActiveName;
    @BindView(R.id.tv_active_time)
    MyItemTextView tvActiveTime;
    @BindView(R.id.tv_finish_time)
    MyItemTextView tvFinishTime;
    @BindView(R.id.tv_active_address)
    MyItemTextView tvActiveAddress;
    @BindView(R.id.tv_active_number)
    MyItemEditText tvActiveNumber;
    @BindView(R.id.tv_active_content)
    MyItemEditText tvActiveContent;
    @BindView(R.id.tv_publish)
    TextView tvPublish;
    //地址解析
    private GeocodeSearch geocoderSearch;

    //纬度
    private double lat;

    //经度
    private double lng;

    ActiveBean activeBean;
    @BindView(R.id.gv_detail_image)
    MyGridView gvDetailImag;
    @BindView(R.id.gv_detail)
    MyGridView gvDetail;

    /**
     * Banner image grid (flag 0); apply requires at least one entry and sends its list joined by
     * UIUtils.getStringSplitValue.
     */
    private AddBigPhotoAdapter addPhotoBigAdapter;
    /**
     * Detail image grid (flag 1); apply does not require it and sends it joined the same way as
     * the banner list.
     */
    private AddBigPhotoAdapter addPhotoBigAdapterDetail;
    private List<String> bigPhoto;
    private List<String> bigPhotoDetail;

    /**
     * Cover image key from the 1001 upload, or the stored cover when editing; apply refuses to
     * publish while it is empty.
     */
    private String logo;

    /**
     * Last place chosen on the map screen; its snippet becomes the address text, and its point
     * gives lat and lng.
     */
    private PoiItem userSelectPoiItem;

    //#正在选择的年份
    private int years;
    //#正在选择的月份，从1开始
    private int months;
    //#正在选择的天
    private int days;
    //#正在选择的小时
    private int hours;
    //#正在选择的分钟
    private int minutes;

    /**
     * Stays 0 for a new activity; set to the edited activity's id, which publish receives as its
     * first argument.
     */
    private int activeId = 0;
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAddActiveComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_add_active;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // With this extra, the form is filled for editing.
        activeBean= getIntent().getParcelableExtra("extra");
        setTitle("发布");
        tvActiveNumber.getTv_msg().setInputType(InputType.TYPE_CLASS_NUMBER);
        // 初始化地址解析
        geocoderSearch = new GeocodeSearch(this);
        // 设置地址解析监听事件
        geocoderSearch.setOnGeocodeSearchListener(this);
        // onClickBigAdd routes flag 0 to this banner grid and flag 1 to the detail grid below,
        // each with a limit of 9 images.
        addPhotoBigAdapter = new AddBigPhotoAdapter(this, 9, 0, this);
        gvDetailImag.setAdapter(addPhotoBigAdapter);

        addPhotoBigAdapterDetail = new AddBigPhotoAdapter(this, 9, 1, this);
        gvDetail.setAdapter(addPhotoBigAdapterDetail);

        if(null!=activeBean){
            activeId=activeBean.getId();
            tvActiveName.setMsg(activeBean.getActivity_name());
            tvActiveTime.setMsg(activeBean.getActivity_time());
            tvActiveAddress.setMsg(activeBean.getAddress());
            lat=activeBean.getLatitude();
            lng=activeBean.getLongitude();
            tvActiveNumber.setMsg(activeBean.getNumber()+"");
            tvActiveContent.setMsg(activeBean.getDetails());
            logo=activeBean.getCover_img();
            GlideUtils.load(this,ivImage,activeBean.getCover_img());

            // Stored banner and detail strings are split into lists with the UIUtils helper whose
            // counterpart joins them again in apply.
            bigPhoto=UIUtils.getListStringSplitValue(activeBean.getBanner());
            addPhotoBigAdapter.addAllData(bigPhoto);
            addPhotoBigAdapter.notifyDataSetChanged();

            // Publish stays visible, so an edited activity is sent through apply as well.
            tvPublish.setVisibility(View.VISIBLE);
            bigPhotoDetail=UIUtils.getListStringSplitValue(activeBean.getDetails_img());
            addPhotoBigAdapterDetail.addAllData(bigPhotoDetail);
            addPhotoBigAdapterDetail.notifyDataSetChanged();

        }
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

    @Override
    public void onSucess() {
        // Hands back the launching intent with RESULT_OK; ActiveManageActivity reloads page 1 when
        // this arrives for request 1001.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @OnClick({R.id.iv_image, R.id.tv_active_address, R.id.tv_active_time, R.id.tv_finish_time, R.id.tv_publish})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_image:
                // One cover image; in onActivityResult, request 1001 routes it to a single-file
                // upload.
                UIUtils.startPicker(this, 1, 1001);
                break;
            case R.id.tv_active_address:
                // Request 1006 returns the chosen place as the "extra" parcelable.
                startActivityForResult(new Intent(this, MapsActivity.class), 1006);
                break;
            case R.id.tv_active_time:
                onYearMonthDayTimePicker(tvActiveTime);
                break;
            case R.id.tv_finish_time:
                onYearMonthDayTimePicker(tvFinishTime);
                break;
            case R.id.tv_publish:
                apply();
                break;
        }
    }

    /**
     * Reads every field, stops at the first failed check with a toast, then sends the form. Checks
     * in order: name, start, end, address, a count present and above 0, details, cover key, at
     * least one banner image, and a start strictly before the end. The detail grid may be empty.
     */
    private void apply() {
        String activeName = tvActiveName.getMsg();
        String activeTime = tvActiveTime.getMsg();
        String address = tvActiveAddress.getMsg();
        String number = tvActiveNumber.getMsg();
        String content = tvActiveContent.getMsg();
        String finishTime = tvFinishTime.getMsg();
        if (TextUtils.isEmpty(activeName)) {
            MyToast.show("请输入活动名称");
            return;
        }
        if (TextUtils.isEmpty(activeTime)) {
            MyToast.show("请选择活动开始时间");
            return;
        }
        if (TextUtils.isEmpty(finishTime)) {
            MyToast.show("请选择活动结束时间");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            MyToast.show("请输入活动地址");
            return;
        }
        if (TextUtils.isEmpty(number)) {
            MyToast.show("请输入活动人数");
            return;
        }
        // The count field takes numeric input only (set in initData), so "0" reaches this check
        // and is rejected here.
        if (Integer.valueOf(number)<=0) {
            MyToast.show("活动人数不能为0");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            MyToast.show("请输入活动详情");
            return;
        }
        if (TextUtils.isEmpty(logo)) {
            MyToast.show("请添加封面图");
            return;
        }
        if (addPhotoBigAdapter.getDataList().size() <= 0) {
            MyToast.show("请添加活动图片");
            return;
        }
        // Both picker strings get ":00" appended before parsing and again when sent, so the
        // comparison and the request use the same text. Equal times fail: a start and an end both
        // at 10:30 parse to the same value.
        long starTime = TimeUtils.getYYMMDDHHMMSSLByString(activeTime+":00");
        long endTime = TimeUtils.getYYMMDDHHMMSSLByString(finishTime+":00");
        if(starTime>=endTime){
            MyToast.show("开始时间不能大于等于结束时间");
            return;
        }
        // lat and lng are sent as strings. They stay 0 unless an edited activity, the map screen
        // or a geocode result set them, and the shop id is read from auth at send time.
        mPresenter.publish(
                activeId,
                activeName,
                activeTime +":00"
                ,
                address,
                Integer.valueOf(number),
                content,
                AuthManager.getAuth().getShop_id(),
                logo,
                UIUtils.getStringSplitValue(addPhotoBigAdapter.getDataList())
                ,
                lat + ""
                ,
                lng + ""
                ,
                finishTime +":00",
                UIUtils.getStringSplitValue(addPhotoBigAdapterDetail.getDataList()));
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    /**
     * Opens a picker that runs from the current minute to a fixed latest time and writes the
     * chosen text into the given field, so one method serves both the start and the end time.
     */
    public void onYearMonthDayTimePicker(MyItemTextView tv) {
        // 创建一个Calendar用于获取现在的时间
        final Calendar now = Calendar.getInstance();
        years = now.get(Calendar.YEAR);
        months = now.get(Calendar.MONTH) + 1;
        days = now.get(Calendar.DAY_OF_MONTH);
        hours = now.get(Calendar.HOUR_OF_DAY);
        minutes = now.get(Calendar.MINUTE);

        // Parts are joined without zero padding, so hour 9 and minute 5 become "9:5".
        String beginTime = years + "-" + months + "-" + days + " " + hours + ":" + minutes;
        // Latest time the picker offers.
        String endTime = "2220-01-01 23:59";

        TimeSelector timeSelector = new TimeSelector(this, new TimeSelector.ResultHandler() {
            @Override
            public void handle(String time) {
                tv.setMsg(time);
            }
        }, beginTime, endTime);
        timeSelector.show();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // Any code but success, or an empty address list, shows the same toast.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            // Only the first address found is used; its point replaces lat and lng before apply
            // runs again.
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null && geocodeResult.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                LatLonPoint latLonPoint = address.getLatLonPoint();
                lat = latLonPoint.getLatitude();
                lng = latLonPoint.getLongitude();
                apply();
            } else {
                MyToast.show("请输入正确地址");
            }
        } else {
            MyToast.show("请输入正确地址");
        }
    }

    @Override
    public void onClickBigAdd(int i, int flag) {
        // The picker limit is what remains of 9: with 3 banner images already, up to 6 can be
        // chosen. Flag 0 uses request 1002, and flag 1 uses 1004.
        if (flag == 0) {
            UIUtils.startPicker(AddActiveActivity.this, 9 - addPhotoBigAdapter.getPhotoCount(), 1002);
        } else if (flag == 1) {
            UIUtils.startPicker(AddActiveActivity.this, 9 - addPhotoBigAdapterDetail.getPhotoCount(), 1004);
        }
    }

    @Override
    public boolean useEventBus() {
        // Registers this activity on the event bus, so onEvent receives each UploadEvent.
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each upload carries its picker's request code, which onEvent routes the result by.
        if (RESULT_OK == resultCode) {
            switch (requestCode) {
                case 1006:
                    // The address text is the place's snippet, and the coordinates come from its
                    // point, replacing any earlier values.
                    userSelectPoiItem = data.getParcelableExtra("extra");
                    tvActiveAddress.setMsg(userSelectPoiItem.getSnippet());
                    lng = userSelectPoiItem.getLatLonPoint().getLongitude();
                    lat = userSelectPoiItem.getLatLonPoint().getLatitude();
                    break;

                case 1001:
                    if (data != null) {
                        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                        // Only the first selected path is uploaded, matching the single-image pick
                        // started from iv_image.
                        OssUtils.upload(this, localMedia.get(0).getPath(), requestCode);
                    }
                    break;
                case 1002:
                    if (data != null) {
                        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                        List<String> selectList = new ArrayList<>();
                        for (LocalMedia data1 : localMedia) {
                            selectList.add(data1.getPath());
                        }
                        // All selected paths go in one upload call with this grid's request code.
                        OssUtils.upLoad(this, selectList, requestCode);
                    }
                    break;
                case 1004:
                    if (data != null) {
                        List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
                        List<String> selectList = new ArrayList<>();
                        for (LocalMedia data1 : localMedia) {
                            selectList.add(data1.getPath());
                        }
                        OssUtils.upLoad(this, selectList, requestCode);
                    }
                    break;
            }
        }
    }
    @Subscribe
    public void onEvent(UploadEvent event){
        // The upload result goes to the target of the image pick whose request code it carries.
        int requestCode=event.getRequestCode();
        if(requestCode==1001){
            // The cover keeps the upload key, not a URL, and apply checks it and publishes it as
            // logo.
            logo=event.getKey();
            GlideUtils.load(this,ivImage,event.getKey());
        }else if(requestCode==1002){
            // The grid gets the uploaded URLs through addAllData and is redrawn; bigPhoto holds
            // only this latest batch.
            bigPhoto= event.getUrl();
            addPhotoBigAdapter.addAllData(event.getUrl());
            addPhotoBigAdapter.notifyDataSetChanged();
        }else if(requestCode==1004){
            bigPhotoDetail= event.getUrl();
            addPhotoBigAdapterDetail.addAllData(event.getUrl());
            addPhotoBigAdapterDetail.notifyDataSetChanged();
        }
    }
}
