/*
 * Loads the current shop's record through the presenter, fills an edit form with it, lets the user
 * change the cover, gallery photos, hours, labels, map address and region, then validates
 * everything and submits it through the presenter's editShop. Pickers and sub-screens report back
 * through onActivityResult, keyed by request codes 1001 to 1006. Picked images are uploaded by
 * OssUtils, and the results arrive later as UploadEvent on the event bus. The region popup chains
 * three wheels: a province reloads the cities, and a city reloads the areas. Hours, region names
 * and coordinates live in fields, seeded by onSucess(ShopEntity) and overwritten by each picker;
 * apply sends these fields instead of reading the views.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.blankj.utilcode.util.KeyboardUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerShopManageComponent;
import com.drametor.petapp.event.UploadEvent;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.ShopManageContract;
import com.drametor.petapp.mvp.http.entity.city.Area;
import com.drametor.petapp.mvp.http.entity.city.CityBean;
import com.drametor.petapp.mvp.http.entity.city.Province;
import com.drametor.petapp.mvp.http.entity.shop.PreferentialBean;
import com.drametor.petapp.mvp.http.entity.shop.PreferentialParams;
import com.drametor.petapp.mvp.http.entity.shop.ShopEntity;
import com.drametor.petapp.mvp.presenter.ShopManagePresenter;
import com.drametor.petapp.mvp.ui.activity.home.MapsActivity;
import com.drametor.petapp.mvp.ui.adapter.AddBigPhotoAdapter;
import com.drametor.petapp.sql.CityUtil;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.MySubscriber;
import com.drametor.petapp.utils.OssUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.LoopView.LoopView;
import com.drametor.petapp.widget.LoopView.OnItemSelectedListener;
import com.drametor.petapp.widget.MyGridView;
import com.drametor.petapp.widget.MyItemEditText;
import com.drametor.petapp.widget.MyItemTextView;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Acts as the presenter's view, handles the popup's cancel and confirm clicks, opens the photo
 * picker when the gallery's add cell is tapped, and receives geocode results.
 */
public class ShopManageActivity extends BaseSupportActivity<ShopManagePresenter> implements ShopManageContract.View,
        View.OnClickListener, AddBigPhotoAdapter.OnClickAddListener, GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.iv_image)
    ImageView ivImage;
    @BindView(R.id.gv_detail_image)
    MyGridView gvDetailImage;
    @BindView(R.id.tv_store_lable)
    MyItemTextView tvStoreLable;
    @BindView(R.id.ll_condition)
    LinearLayout llCondition;
    @BindView(R.id.tv_add_fill)
    TextView tvAddFill;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_service_time)
    MyItemTextView tvServiceTime;
    @BindView(R.id.tv_work_time)
    MyItemTextView tvWorkTime;
    @BindView(R.id.tv_store_base_price)
    MyItemEditText tvStoreBasePrice;
    @BindView(R.id.tv_store_full_price)
    MyItemEditText tvStoreFullPrice;
    @BindView(R.id.tv_store_address)
    MyItemTextView tvStoreAddress;
    @BindView(R.id.tv_store_area)
    MyItemTextView tvStoreArea;
    @BindView(R.id.tv_store_phone)
    MyItemEditText tvStorePhone;
    @BindView(R.id.tv_store_name)
    MyItemEditText tvStoreName;
    @BindView(R.id.sw_open)
    SwitchCompat swAlert;

    /**
     * Holds the gallery image paths or URLs; apply joins its data list into one string for
     * submission.
     */
    private AddBigPhotoAdapter addPhotoBigAdapter;
    /**
     * Read once when the activity is built; apply passes it through Integer.valueOf, so it must
     * hold numeric text.
     */
    private String shopId = AuthManager.getAuth().getShop_id();
    private ShopEntity shopEntity;
    private String startWorkTime;
    private String endWorkTime;
    /**
     * Seeded from the loaded shop, then replaced by a map pick (1006) or by a successful geocode;
     * apply appends them to "" to send them as strings.
     */
    private double lng;
    private double lat;
    /**
     * Set from the loaded shop or by the popup's confirm; apply refuses to submit while areaName
     * is empty, and sends these names rather than tvStoreArea's text.
     */
    private String areaName;
    private String cityName;
    private String provinceName;
    /**
     * Created in initData with this activity as the listener, so onGeocodeSearched receives its
     * results.
     */
    private GeocodeSearch geocoderSearch;
    /**
     * Last place returned by MapsActivity; its snippet becomes the address text and its point
     * becomes lat and lng.
     */
    private PoiItem userSelectPoiItem;
    private String startServiceTime;
    private String endServiceTime;
    /**
     * Copied from the loaded shop and passed unchanged to editShop; nothing in this form edits
     * them.
     */
    String headName;
    String id_number;
    String positive_img;
    String back_img;
    String business_license;
    String inside_img;
    /**
     * lableLists is sent to LableActivity as its "extra" and is also submitted; idLists holds the
     * "id" extra that comes back with it.
     */
    String idLists;
    String lableLists;
    /**
     * Holds either the loaded cover URL or the key of a new upload; apply requires it to be
     * non-empty.
     */
    private String cover_img;
    private PopupWindow popupWindow;
    private LoopView lv_provinces, lv_city, lv_area;

    /**
     * Each models list is index-aligned with the names shown in its wheel, so a wheel's selected
     * index can be used directly to pick a model.
     */
    private List<Province> provinceModels; // 省集合
    private List<CityBean> cityModels = new ArrayList<>();
    private List<Area> areaModels;
    /**
     * Last URL list returned by a gallery upload (request code 1002).
     */
    private List<String> bigPhoto;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_manage;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShopManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("店铺管理");
        swAlert.setTrackResource(R.drawable.switch_shape);
        tvStorePhone.getTv_msg().setInputType(InputType.TYPE_CLASS_PHONE);
        // Limits the phone field to 11 characters.
        tvStorePhone.getTv_msg().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        tvStoreBasePrice.getTv_msg().setInputType(8194);
        tvStoreFullPrice.getTv_msg().setInputType(8194);
        // The listener must be set before any search runs, or its result would have no receiver.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        mPresenter.getShopDetail(shopId);
        // The 9 matches the cap used by onClickBigAdd when it works out how many photos remain.
        addPhotoBigAdapter = new AddBigPhotoAdapter(this, 9, 0, this);
        gvDetailImage.setAdapter(addPhotoBigAdapter);
        // Builds the region popup once; the tvStoreArea click shows this popupWindow and assumes
        // it already exists.
        selectAddress();

    }

    @Override
    public boolean useEventBus() {
        return true;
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
    public void onSucess(ShopEntity shopEntity) {
        this.shopEntity = shopEntity;
        // Any non-zero switch value shows as on; apply writes it back as 1 or 0.
        swAlert.setChecked(shopEntity.getSet_switch() != 0);
        lat = shopEntity.getLatitude();
        lng = shopEntity.getLongitude();
        provinceName = shopEntity.getProvinces();
        cityName = shopEntity.getCitys();
        areaName = shopEntity.getAreas();
        tvStoreName.setMsg(shopEntity.getShop_name());
        // Shows the three region names joined with no separator, while the popup's confirm joins
        // them with spaces.
        tvStoreArea.setMsg(shopEntity.getProvinces() + shopEntity.getCitys() + shopEntity.getAreas());
        tvStoreAddress.setMsg(shopEntity.getAddress());
        tvStorePhone.setMsg(shopEntity.getPhone());
        startWorkTime = shopEntity.getBusiness_start_time();
        endWorkTime = shopEntity.getBusiness_end_time();
        startServiceTime = shopEntity.getService_start_time();
        endServiceTime = shopEntity.getService_end_time();
        // Shows the hours as "start~end" and leaves the field blank only when both ends are empty.
        if (TextUtils.isEmpty(shopEntity.getBusiness_start_time()) && TextUtils.isEmpty(shopEntity.getBusiness_end_time())) {
            tvWorkTime.setMsg("");
        } else {
            tvWorkTime.setMsg(shopEntity.getBusiness_start_time() + "~" + shopEntity.getBusiness_end_time());
        }
        if (TextUtils.isEmpty(shopEntity.getService_start_time()) && TextUtils.isEmpty(shopEntity.getService_end_time())) {
            tvServiceTime.setMsg("");
        } else {
            tvServiceTime.setMsg(shopEntity.getService_start_time() + "~" + shopEntity.getService_end_time());
        }
        tvStoreLable.setMsg(shopEntity.getLabel());
        // Appending "" turns the numeric freight values into text for the edit fields.
        tvStoreBasePrice.setMsg(shopEntity.getFreight() + "");
        tvStoreFullPrice.setMsg(shopEntity.getCu_freight() + "");
        cover_img = shopEntity.getCover_img();
        GlideUtils.load(this, ivImage, shopEntity.getCover_img());
        lableLists = shopEntity.getLabel();
        // The banner string is split into a list here, and apply joins the adapter's list back
        // with getStringSplitValue.
        addPhotoBigAdapter.addAllData(UIUtils.getListStringSplitValue(shopEntity.getBanner()));
        addPhotoBigAdapter.notifyDataSetChanged();

        headName = shopEntity.getHead_name();
        id_number = shopEntity.getId_number();
        positive_img = shopEntity.getPositive_img();
        back_img = shopEntity.getBack_img();
        business_license = shopEntity.getBusiness_license();
        inside_img = shopEntity.getInside_img();
        // 填充满减
        PreferentialParams params = JSONObject.parseObject(shopEntity.getPreferential(), PreferentialParams.class);
        if (params != null) {
            // Adds one condition row per saved rule and fills row i right away; this relies on
            // each addfill call appending to manList and jianList, so index i is the row just
            // added. Two saved rules give two filled rows.
            for (int i = 0; i < params.getShopReduce().size(); i++) {
                mPresenter.addfill(this, llCondition);
                mPresenter.manList.get(i).setText(params.getShopReduce().get(i).getPrice());
                mPresenter.jianList.get(i).setText(params.getShopReduce().get(i).getReducePrice());
            }
        } else {
            // With no saved rules, one empty row is still shown.
            mPresenter.addfill(this, llCondition);
        }

    }

    @Override
    public void onSucess() {
        MyToast.show("提交成功！");
        finish();
    }

    @OnClick({R.id.iv_image, R.id.tv_work_time, R.id.tv_service_time, R.id.tv_store_lable, R.id.tv_add_fill, R.id.tv_commit,
            R.id.tv_store_area, R.id.tv_store_address})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_image:
                // Opens the picker for a single image under code 1001, the code that onEvent
                // treats as the cover.
                UIUtils.startPicker(this, 1, 1001);
                break;
            // 选择工作时间
            case R.id.tv_work_time:
                // Work hours (1003) and service hours (1004) open the same time screen; only the
                // request code tells their results apart.
                UIUtils.jumpToPage(this, TimeActivity.class, 1003);
                break;
            case R.id.tv_service_time:
                UIUtils.jumpToPage(this, TimeActivity.class, 1004);
                break;
            case R.id.tv_store_lable:
                Bundle bundle = new Bundle();
                // Passes the current labels so the label screen can start from them.
                bundle.putString("extra", lableLists);
                UIUtils.jumpToPage(bundle, this, LableActivity.class, 1005);
                break;
            case R.id.tv_add_fill:
                // Adds another empty discount row through the presenter.
                mPresenter.addfill(this, llCondition);
                break;
            case R.id.tv_commit:
                apply();
                break;
            case R.id.tv_store_address:
                startActivityForResult(new Intent(this, MapsActivity.class), 1006);
                break;
            case R.id.tv_store_area:
                // Hides the keyboard first so it does not cover the popup shown at the bottom.
                KeyboardUtils.hideSoftInput(this);
                popupWindow.showAtLocation(tvStoreArea, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @android.support.annotation.Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each upload carries its picker's request code, which onEvent uses to tell a cover upload
        // (1001) from gallery uploads (1002).
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    if (data != null) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        // The cover takes only the first selected image.
                        OssUtils.upload(this, selectList.get(0).getPath(), requestCode);
                    }
                    break;
                case 1002:
                    if (data != null) {
                        List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                        List<String> list = new ArrayList<>();
                        for (LocalMedia localMedia : selectList) {
                            list.add(localMedia.getPath());
                        }
                        // Uploads every selected gallery path together under code 1002.
                        OssUtils.upLoad(this, list, requestCode);
                    }
                    break;
                case 1003:
                    // The time screen returns "start" and "end" extras, stored separately and
                    // shown as "start~end".
                    startWorkTime = data.getStringExtra("start");
                    endWorkTime = data.getStringExtra("end");
                    tvWorkTime.setMsg(startWorkTime + "~" + endWorkTime);
                    break;
                case 1004:
                    startServiceTime = data.getStringExtra("start");
                    endServiceTime = data.getStringExtra("end");
                    tvServiceTime.setMsg(startServiceTime + "~" + endServiceTime);
                    break;
                case 1005:
                    // The shown label text and the submitted lableLists both come from the "extra"
                    // result.
                    lableLists = data.getStringExtra("extra");
                    idLists = data.getStringExtra("id");
                    tvStoreLable.setMsg(data.getStringExtra("extra"));
                    break;
                case 1006:
                    // A map pick replaces the address and coordinates but leaves the region names
                    // as they were.
                    userSelectPoiItem = (PoiItem) data.getParcelableExtra("extra");
                    tvStoreAddress.setMsg(userSelectPoiItem.getSnippet());
                    lng = userSelectPoiItem.getLatLonPoint().getLongitude();
                    lat = userSelectPoiItem.getLatLonPoint().getLatitude();
                    break;
            }
        }
    }

    @Subscribe
    public void onEvent(UploadEvent event) {
        // Each event carries the request code (1001 or 1002) of the pick that started its upload.
        // The cover keeps the returned key, while the gallery appends the returned URLs to what
        // the adapter already holds.
        int requestCode = event.getRequestCode();
        if (requestCode == 1001) {
            // The cover stores the upload key, and the image view loads that key directly.
            cover_img = event.getKey();
            GlideUtils.load(this, ivImage, event.getKey());
        } else if (requestCode == 1002) {
            bigPhoto = event.getUrl();
            // New URLs are added to the adapter's existing data, so earlier photos stay.
            addPhotoBigAdapter.addAllData(event.getUrl());
            addPhotoBigAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClickBigAdd(int position, int len) {
        UIUtils.startPicker(this, 9 - addPhotoBigAdapter.getPhotoCount(), 1002);
    }

    /**
     * 动态显示地址地址
     */
    private void selectAddress() {
        // Inflates the popup content; its cancel and confirm buttons are handled by onClick.
        View target = getLayoutInflater().inflate(R.layout.pop_address_area, null);
        lv_provinces = (LoopView) target.findViewById(R.id.lv_provinces);
        lv_city = (LoopView) target.findViewById(R.id.lv_city);
        lv_area = (LoopView) target.findViewById(R.id.lv_area);
        target.findViewById(R.id.tv_cancel).setOnClickListener(this);
        target.findViewById(R.id.tv_confirm).setOnClickListener(this);
        // The wheels stop at their ends instead of wrapping around.
        lv_provinces.setNotLoop();
        lv_city.setNotLoop();
        lv_area.setNotLoop();
        popupWindow = UIUtils.initPopupWindow(this, target);
        provinceModels = CityUtil.getCurrentProvinceNames(this);
        // Collects the province names, then in onComplete fills the wheel, selects index 0 and
        // loads that province's cities so all three wheels start filled.
        Flowable.fromIterable(provinceModels)
                .compose(UIUtils.applySchedulers())
                .subscribe(new MySubscriber<Province>() {
                    private List<String> list = new ArrayList<>();

                    @Override
                    public void next(Province province) {
                        list.add(province.getProvince_name());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        lv_provinces.setItems(list);
                        lv_provinces.setInitPosition(0);
                        updateProvince(provinceModels.get(0).getId() + "");
                    }
                });
        // The province wheel reloads cities and the city wheel reloads areas; the area wheel has
        // no listener because nothing depends on it.
        lv_provinces.setListener(new LvListener(false));
        lv_city.setListener(new LvListener(true));

    }

    /**
     * 市
     *
     * @param area_number
     */
    private void updateProvince(String area_number) {
        List<String> list = new ArrayList<>();
        // Empties the old cities at once; the new list is only installed when the stream
        // completes.
        cityModels.clear();
        List<CityBean> cities = new ArrayList<>();
        // The names and models are collected inside filter, so list and cities stay
        // index-aligned for the confirm handler. cities replaces cityModels when the stream
        // completes, so a new province replaces the old cities instead of adding to them.
        Flowable.fromIterable(CityUtil.getCurrentCityNames(this, area_number))
                .filter(bean -> {
                    list.add(bean.getCity_name());
                    cities.add(bean);
                    return true;
                })
                .compose(UIUtils.applySchedulers())
                .subscribe(new MySubscriber<CityBean>() {
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        cityModels = cities;
                        lv_city.setItems(list);
                        lv_city.setInitPosition(0);
                        // Cascades to the first city's areas, matching the wheel's reset to index
                        // 0.
                        updateCity(cityModels.get(0).getId() + "");
                    }

                    @Override
                    public void next(CityBean bean) {
                    }
                });

    }

    /**
     * 区
     *
     * @param area_number
     */
    private void updateCity(String area_number) {
        // Replaces areaModels before the names are streamed, so the models change first and the
        // area wheel shows the matching names when the stream completes.
        areaModels = CityUtil.getCityArea(this, area_number);
        Flowable.fromIterable(areaModels)
                .compose(UIUtils.applySchedulers())
                .subscribe(new MySubscriber<Area>() {
                    List<String> list = new ArrayList<>();

                    @Override
                    public void next(Area area) {
                        list.add(area.getArea_name());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // Resets the area wheel to its first entry for each new city.
                        lv_area.setItems(list);
                        lv_area.setInitPosition(0);
                    }
                });
    }

    /**
     * Ties a wheel's selection to the next level down: false reloads cities for a province, true
     * reloads areas for a city.
     */
    private class LvListener implements OnItemSelectedListener {
        /**
         * 是否是地区 false 不是 true 是
         */
        private boolean isCity;

        public LvListener(boolean isCity) {
            this.isCity = isCity;
        }

        @Override
        public void onItemSelected(int paramInt) {

            if (!isCity) {
                // paramInt is the selected index, used directly as an index into the models list
                // that fills this wheel.
                updateProvince(provinceModels.get(paramInt).getId() + "");
            } else {
                updateCity(cityModels.get(paramInt).getId() + "");
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Handles the popup's buttons; only confirm changes the stored region.
        switch (v.getId()) {
            case R.id.tv_confirm:
                popupWindow.dismiss();
                // Reads each wheel's selected index and uses it on the matching models list;
                // picking indexes 2, 0 and 1 shows the third province, first city and second area,
                // separated by spaces.
                String citCode_string = provinceModels.get(lv_provinces.getSelectedItem()).getProvince_name() + " " +
                        cityModels.get(lv_city.getSelectedItem()).getCity_name() + " " +
                        areaModels.get(lv_area.getSelectedItem()).getArea_name();
                tvStoreArea.setMsg(citCode_string);
                // The names are stored separately because apply submits these fields, not the
                // displayed text.
                provinceName = provinceModels.get(lv_provinces.getSelectedItem()).getProvince_name();
                cityName = cityModels.get(lv_city.getSelectedItem()).getCity_name();
                areaName = areaModels.get(lv_area.getSelectedItem()).getArea_name();
                break;
            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        // Only the success code counts, and then only when at least one address
        // came back. The first match replaces the coordinates and resubmits immediately.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                LatLonPoint latLonPoint = address.getLatLonPoint();
                lat = latLonPoint.getLatitude();
                lng = latLonPoint.getLongitude();
                // Submits again right away with the new coordinates.
                apply();
            } else {
                MyToast.show("请输入正确地址");
            }
        } else {
            MyToast.show("请输入正确地址");
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
    }

    private void apply() {

        String storeName = tvStoreName.getMsg();
        String storeAddress = tvStoreAddress.getMsg();
        String storePhone = tvStorePhone.getMsg();
        String baseycye = tvStoreBasePrice.getMsg();
        String fullPrice = tvStoreFullPrice.getMsg();

        if (TextUtils.isEmpty(storeAddress)) {
            MyToast.show("店铺地址不能为空！");
        } else if (TextUtils.isEmpty(storeName)) {
            MyToast.show("店铺名称不能为空！");
        } else if (TextUtils.isEmpty(areaName)) {
            MyToast.show("店铺地区不能为空！");
        } else if (TextUtils.isEmpty(storePhone)) {
            MyToast.show("店铺电话不能为空！");
        } else if (TextUtils.isEmpty(startWorkTime) || TextUtils.isEmpty(endWorkTime)) {
            MyToast.show("营业时间不能为空！");
        } else if (TextUtils.isEmpty(baseycye)) {
            MyToast.show("基础运费不能为空！");
        } else if (TextUtils.isEmpty(fullPrice)) {
            MyToast.show("满包运费不能为空！");
        } else if (TextUtils.isEmpty(cover_img)) {
            MyToast.show("请选择封面图片");
        } else if (addPhotoBigAdapter.getDataList().size() == 0) {
            MyToast.show("请选择活动图片");

        } else if (!manNull()) {
        } else if (!jianNull()) {
        } else {
            // 优惠条件
            PreferentialParams params = new PreferentialParams();
            List<PreferentialBean> list = new ArrayList<>();
            // Builds one rule per row, with delList's size as the row count and manList and
            // jianList read at the same index.
            for (int i = 0; i < mPresenter.delList.size(); i++) {
                PreferentialBean preferentialBean = new PreferentialBean();
                preferentialBean.setPrice(mPresenter.manList.get(i).getText().toString());
                preferentialBean.setReducePrice(mPresenter.jianList.get(i).getText().toString());
                list.add(preferentialBean);
            }
            // Orders the rules by PreferentialBean's own comparison before they are turned into
            // JSON.
            Collections.sort(list);
            params.setShopReduce(list);
            // Joins the gallery list into the single string that editShop expects.
            String imgList = UIUtils.getStringSplitValue(addPhotoBigAdapter.getDataList());

            // The switch goes out as 1 or 0, the coordinates as text, and the discount rules as
            // one JSON string.
            mPresenter.editShop(Integer.valueOf(shopId), AuthManager.getAuth().getId(), storeName, areaName, imgList, storeAddress, headName,
                    id_number, positive_img, back_img, business_license, cover_img, inside_img, startWorkTime,
                    endWorkTime, startServiceTime, endServiceTime, lableLists, JSONObject.toJSONString(params), lat + "", lng + "", baseycye, fullPrice, provinceName, cityName, areaName,
                    swAlert.isChecked() ? 1 : 0);
        }
    }

    /**
     * 判断满和减的数值
     *
     * @return
     */
    private boolean manNull() {
        // Each row's "man" amount must be a positive number; if its "jian" amount is also
        // positive, it must be less than "man". With man 100, jian 100 is rejected and jian 20
        // passes; an empty jian passes here and is left to jianNull.
        for (int i = 0; i < mPresenter.manList.size(); i++) {
            String manEt = mPresenter.manList.get(i).getText().toString();
            String jianEt = mPresenter.jianList.get(i).getText().toString();
            if (TextUtils.isEmpty(manEt) || Double.valueOf(manEt) <= 0) {
                MyToast.show("请输入正确的满金额");
                return false;
            } else if (!TextUtils.isEmpty(jianEt) && Double.valueOf(jianEt) > 0 && Double.valueOf(jianEt) >= Double.valueOf(manEt)) {
                MyToast.show("满减金额设置不合理");
                return false;
            }
        }
        return true;
    }

    private boolean jianNull() {
        // Mirrors manNull for the "jian" side: each jian must be a positive number, and when the
        // row's man is positive, jian must be below it. For example, jian "" or 0 is rejected, and
        // man 50 with jian 60 is rejected.
        for (int i = 0; i < mPresenter.jianList.size(); i++) {
            String jianEt = mPresenter.jianList.get(i).getText().toString();
            String manEt = mPresenter.manList.get(i).getText().toString();
            if (TextUtils.isEmpty(jianEt) || Double.valueOf(jianEt) <= 0) {
                MyToast.show("请输入正确的减金额");
                return false;
            } else if (!TextUtils.isEmpty(manEt) && Double.valueOf(manEt) > 0 && Double.valueOf(jianEt) >= Double.valueOf(manEt)) {
                MyToast.show("满减金额设置不合理");
                return false;
            }
        }
        return true;
    }

}
