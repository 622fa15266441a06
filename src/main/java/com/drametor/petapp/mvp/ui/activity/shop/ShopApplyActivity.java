/*
 * Collects a merchant certification application (shop type, area, street address with coordinates,
 * names, ID number and up to six photos) and hands it to the presenter. Each photo field opens a
 * picker under its own request code. onActivityResult uploads the picked file with OssUtils under
 * that same code, and onEvent later stores the returned key in the matching field. The shop type
 * (1006) and the map address (1007) come back directly through onActivityResult. Province, city
 * and area come from a popup of three linked LoopViews filled from CityUtil. When a ShopEntity
 * arrives as "extra", its values prefill the form.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.blankj.utilcode.util.KeyboardUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerShopApplyComponent;
import com.drametor.petapp.event.UploadEvent;
import com.drametor.petapp.mvp.contract.ShopApplyContract;
import com.drametor.petapp.mvp.http.entity.city.Area;
import com.drametor.petapp.mvp.http.entity.city.CityBean;
import com.drametor.petapp.mvp.http.entity.city.Province;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.http.entity.shop.ShopEntity;
import com.drametor.petapp.mvp.presenter.ShopApplyPresenter;
import com.drametor.petapp.mvp.ui.activity.H5Activity;
import com.drametor.petapp.mvp.ui.activity.home.MapsActivity;
import com.drametor.petapp.sql.CityUtil;
import com.drametor.petapp.utils.GlideUtils;
import com.drametor.petapp.utils.MySubscriber;
import com.drametor.petapp.utils.OssUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.LoopView.LoopView;
import com.drametor.petapp.widget.LoopView.OnItemSelectedListener;
import com.drametor.petapp.widget.MyItemEditText;
import com.drametor.petapp.widget.MyItemTextView;
import com.drametor.petapp.widget.MyToast;
import com.drametor.petapp.widget.ShapeImageView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Serves as the MVP view for ShopApplyPresenter, as the click listener for the popup's cancel and
 * confirm buttons, and as an AMap geocode listener.
 */
public class ShopApplyActivity extends BaseSupportActivity<ShopApplyPresenter> implements ShopApplyContract.View, View.OnClickListener, GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.tv_shop_type)
    MyItemTextView tvShopType;
    @BindView(R.id.tv_address)
    MyItemTextView tvAddress;
    @BindView(R.id.tv_shop_name)
    MyItemEditText tvShopName;
    @BindView(R.id.tv_actor_name)
    MyItemEditText tvActorName;
    @BindView(R.id.tv_id_no)
    MyItemEditText tvIdNo;
    @BindView(R.id.iv_business_license)
    ShapeImageView ivBusinessLicense;
    @BindView(R.id.iv_shop_photo)
    ShapeImageView ivShopPhoto;
    @BindView(R.id.iv_shop_inner_photo)
    ShapeImageView ivShopInnerPhoto;
    @BindView(R.id.iv_principal_identity_is)
    ShapeImageView ivPrincipalIdentityIs;
    @BindView(R.id.iv_principal_identity_the)
    ShapeImageView ivPrincipalIdentityThe;
    @BindView(R.id.iv_shop_license)
    ShapeImageView ivShopLicense;
    @BindView(R.id.tv_commit)
    TextView tvCommit;

    /**
     * Uploaded image keys, one per photo field, which Glide loads into the matching image. An
     * empty value means no image yet, and apply rejects that (shopLicense only for the 宠物医院 type);
     * they are prefilled from shopEntity and replaced in onEvent.
     */
    private String principalIdentityIs = "",
            principalIdentityThe = "",
            businessLicense = "",
            shopPhoto = "",
            shopInnerPhoto = "",
            shopLicense = "";
    /**
     * Id of the chosen shop type, taken from ShopTypeActivity's result or from the prefilled
     * entity and sent unchanged; it is 0 until one of those sets it.
     */
    private int class_id;
    /**
     * Coordinates sent with the application, set by the map POI result (1007), the prefilled
     * entity or a successful geocode.
     */
    private double lat, lng;
    private GeocodeSearch geocoderSearch;
    private PoiItem userSelectPoiItem;
    /**
     * Non-null only when an existing application was passed in; apply always forwards it to the
     * presenter as the first argument.
     */
    private ShopEntity shopEntity;

    @BindView(R.id.cb_check)
    CheckBox cb;
    @BindView(R.id.tv_area)
    MyItemTextView tvArea;
    @BindView(R.id.tv_shop_agreement)
    TextView tvAgreement;
    private PopupWindow popupWindow;
    private LoopView lv_provinces;
    private LoopView lv_city;
    private LoopView lv_area;
    /**
     * These three lists are parallel to the items shown in the three wheels, so a wheel's selected
     * index picks the same element from its list.
     */
    private List<Province> provinceModels;
    /**
     * Starts as an empty list because updateProvince clears it before the first city load replaces
     * it.
     */
    private List<CityBean> cityModels = new ArrayList<>();
    private List<Area> areaModels;
    /**
     * Set only when the popup's confirm is tapped, so they stay null until then even if the area
     * text was prefilled.
     */
    private String provinceName;
    private String cityName;
    private String areaName;
    private int provinceId;
    private int cityId;
    private int areaId;
    /**
     * Row with the animal-treatment license photo, shown only for the 宠物医院 type.
     */
    @BindView(R.id.ll_auth)
    LinearLayout llAuth;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects mPresenter through the
        // members injector.
        DaggerShopApplyComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_apply;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Null for a new application; showShop then leaves the form empty.
        shopEntity = getIntent().getParcelableExtra("extra");

        setTitle("商户认证");

        // Builds the area popup and starts filling its wheels before any tap on tvArea can show
        // it.
        selectAddress();

        tvIdNo.getTv_msg().setInputType(32);

        // Geocode results for this search object arrive in onGeocodeSearched.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);

        showShop();

        // Renders the agreement title in a colour through Html.fromHtml; tapping this view opens
        // the agreement page.
        tvAgreement.setText(Html.fromHtml("同意<font color='#57beae'><middle>《商家协议》</middle></font>"));
    }

    /**
     * Copies an existing application into the views and fields so a resubmission passes apply's
     * checks without re-picking photos. It also ticks the agreement box and shows the license row
     * only for the 宠物医院 type.
     */
    private void showShop() {
        if (shopEntity != null) {
            // Joins the three names with single spaces, the same format that the popup's confirm
            // writes.
            tvArea.setMsg(shopEntity.getProvinces() + " " + shopEntity.getCitys() + " " + shopEntity.getAreas());
            tvAddress.setMsg(shopEntity.getAddress());
            lat = shopEntity.getLatitude();
            lng = shopEntity.getLongitude();
            class_id = shopEntity.getClass_id();
            tvShopType.setMsg(shopEntity.getType_name());
            class_id = shopEntity.getClass_id();
            lat = shopEntity.getLatitude();
            lng = shopEntity.getLongitude();
            tvShopName.setMsg(shopEntity.getShop_name());
            tvActorName.setMsg(shopEntity.getHead_name());
            tvIdNo.setMsg(shopEntity.getId_number());
            principalIdentityIs = shopEntity.getPositive_img();
            GlideUtils.load(this, ivPrincipalIdentityIs, principalIdentityIs);
            principalIdentityThe = shopEntity.getBack_img();
            GlideUtils.load(this, ivPrincipalIdentityThe, principalIdentityThe);
            businessLicense = shopEntity.getBusiness_license();
            GlideUtils.load(this, ivBusinessLicense, businessLicense);
            shopPhoto = shopEntity.getCover_img();
            GlideUtils.load(this, ivShopPhoto, shopPhoto);
            shopInnerPhoto = shopEntity.getInside_img();
            GlideUtils.load(this, ivShopInnerPhoto, shopInnerPhoto);
            cb.setChecked(true);
            if (shopEntity.getType_name().equals("宠物医院")){
                llAuth.setVisibility(View.VISIBLE);
            } else {
                llAuth.setVisibility(View.GONE);
            }
            shopLicense = shopEntity.getLicense_img();
            GlideUtils.load(this, ivShopLicense, shopLicense);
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
    public boolean useEventBus() {
        // Registers this activity on the event bus, which is how UploadEvent reaches onEvent.
        return true;
    }

    @OnClick({R.id.tv_shop_type, R.id.iv_shop_photo, R.id.iv_shop_inner_photo, R.id.iv_principal_identity_is, R.id.iv_principal_identity_the, R.id.tv_address, R.id.iv_business_license, R.id.iv_shop_license,
            R.id.tv_commit, R.id.tv_shop_agreement,R.id.tv_area})
    public void onViewClicked(View view) {
        // Each image field asks for a single image under its own code. 1006 and 1007 go to the
        // type and map screens, so every code stays distinct within onActivityResult.
        switch (view.getId()) {
            case R.id.iv_principal_identity_is:
                UIUtils.startPicker(this, 1, 1001);
                break;
            case R.id.iv_principal_identity_the:
                UIUtils.startPicker(this, 1, 1002);
                break;
            case R.id.iv_business_license:
                UIUtils.startPicker(this, 1, 1003);
                break;
            case R.id.iv_shop_photo:
                UIUtils.startPicker(this, 1, 1004);
                break;
            case R.id.iv_shop_inner_photo:
                UIUtils.startPicker(this, 1, 1005);
                break;
            case R.id.iv_shop_license:
                UIUtils.startPicker(this, 1, 1008);
                break;
            case R.id.tv_shop_type:
                UIUtils.jumpToPage(this, ShopTypeActivity.class, 1006);
                break;
            case R.id.tv_address:
                this.startActivityForResult(new Intent(ShopApplyActivity.this, MapsActivity.class), 1007);
                break;
            case R.id.tv_commit:
                apply();
                break;
            case R.id.tv_shop_agreement:
                Bundle bundle = new Bundle();
                bundle.putString("extra", "商家协议");
                // H5Activity takes the page title under "extra" and the page address under
                // "contact".
                bundle.putString("contact", "http://203.0.113.10:8080/pet/app/home/shop_agreement");
                UIUtils.jumpToPage(H5Activity.class, bundle);
                break;
            case R.id.tv_area:
                // Hides the keyboard first so it does not cover the popup shown at the bottom.
                KeyboardUtils.hideSoftInput(this);
                popupWindow.showAtLocation(tvArea, Gravity.BOTTOM, 0, 0);
                break;
        }
    }

    /**
     * Checks fields in screen order and stops at the first failure with a toast; the presenter is
     * called only when every check passes.
     */
    private void apply() {
        String class_name = tvShopType.getMsg();
        String shop_name = tvShopName.getMsg();
        String head_name = tvActorName.getMsg();
        String id_number = tvIdNo.getMsg();
        String area = tvArea.getMsg();
        String address = tvAddress.getMsg();

        if (TextUtils.isEmpty(area)) {
            MyToast.show("请选择所属市区");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            MyToast.show("请输入详细地址");
            return;
        }
        if (TextUtils.isEmpty(class_name)) {
            MyToast.show("请选择商户类型");
            return;
        }
        if (TextUtils.isEmpty(shop_name)) {
            MyToast.show("请输入门店名称");
            return;
        }
        if (TextUtils.isEmpty(head_name)) {
            MyToast.show("请输入负责人姓名");
            return;
        }
        if (TextUtils.isEmpty(id_number)) {
            MyToast.show("请输入身份证号");
            return;
        }
        // Only a minimum length is enforced: a 14-character entry is rejected, while 15 or 18
        // characters pass.
        if (id_number.length() < 15) {
            MyToast.show("请输入正确的身份证号码");
            return;
        }
        if (TextUtils.isEmpty(principalIdentityIs)) {
            MyToast.show("请选择身份证正面");
            return;
        }
        if (TextUtils.isEmpty(principalIdentityThe)) {
            MyToast.show("请选择身份证背面");
            return;
        }
        if (TextUtils.isEmpty(businessLicense)) {
            MyToast.show("请选择营业执照");
            return;
        }
        if (TextUtils.isEmpty(shopPhoto)) {
            MyToast.show("请选择店招照片");
            return;
        }
        if (TextUtils.isEmpty(shopInnerPhoto)) {
            MyToast.show("请选择店内照片");
            return;
        }
        // The license photo is required only when the type text is 宠物医院; for any other type an
        // empty shopLicense is still sent.
        if (class_name.equals("宠物医院")){
            if (TextUtils.isEmpty(shopLicense)) {
                MyToast.show("请选择动物诊疗许可证");
                return;
            }
        }
        if (!cb.isChecked()) {
            MyToast.show("请先同意《商家协议》");
            return;
        }

        // The province, city and area names come from the popup's confirm, not from the area text
        // checked above.
        mPresenter.apply(
                shopEntity,
                shop_name,
                tvAddress.getMsg(),
                head_name,
                id_number,
                principalIdentityIs,
                principalIdentityThe,
                businessLicense,
                shopPhoto,
                shopInnerPhoto,
                provinceName,
                cityName,
                areaName,
                class_id,
                lat,
                lng,
                shopLicense);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Each upload carries its picker's request code, which onEvent routes the result by.
        if (resultCode == RESULT_OK) {

            switch (requestCode) {
                case 1001://身份证正面
                    // The picker was started for one image, so the first entry of the returned
                    // list is the picked file; its path is uploaded under the same request code.
                    OssUtils.upload(this, PictureSelector.obtainMultipleResult(data).get(0).getPath(), requestCode);
                    break;
                case 1002://身份证反面
                    OssUtils.upload(this, PictureSelector.obtainMultipleResult(data).get(0).getPath(), requestCode);
                    break;
                case 1003://营业执照
                    OssUtils.upload(this, PictureSelector.obtainMultipleResult(data).get(0).getPath(), requestCode);
                    break;
                case 1004://店招照片
                    OssUtils.upload(this, PictureSelector.obtainMultipleResult(data).get(0).getPath(), requestCode);
                    break;
                case 1005://店内照片
                    OssUtils.upload(this, PictureSelector.obtainMultipleResult(data).get(0).getPath(), requestCode);
                    break;
                case 1006://商户类型
                    // ShopTypeActivity returns the chosen TypeEntity under "extra"; its id is what
                    // apply sends, and its name drives the license row.
                    TypeEntity parcelableExtra = data.getParcelableExtra("extra");
                    class_id = parcelableExtra.getId();
                    tvShopType.setMsg(parcelableExtra.getType_name());
                    if (parcelableExtra.getType_name().equals("宠物医院")) {
                        llAuth.setVisibility(View.VISIBLE);
                    } else {
                        llAuth.setVisibility(View.GONE);
                    }
                    break;
                case 1007://门店地址
                    // MapsActivity returns a PoiItem under "extra"; its snippet becomes the
                    // address text and its point supplies the coordinates.
                    userSelectPoiItem = data.getParcelableExtra("extra");
                    tvAddress.setMsg(userSelectPoiItem.getSnippet());

                    lng = userSelectPoiItem.getLatLonPoint().getLongitude();
                    lat = userSelectPoiItem.getLatLonPoint().getLatitude();
                    break;
                case 1008://动物诊疗许可证
                    OssUtils.upload(this, PictureSelector.obtainMultipleResult(data).get(0).getPath(), requestCode);
                    break;
            }
        }
    }

    /**
     * One handler serves every image field, by the request code that the upload carries back.
     */
    @Subscribe
    public void onEvent(UploadEvent event) {
        int requestCode = event.getRequestCode();
        // Codes 1006 and 1007 never arrive here because those results are not uploaded; any other
        // code is ignored.
        if (requestCode == 1001) {
            principalIdentityIs = event.getKey();
            GlideUtils.load(this, ivPrincipalIdentityIs, principalIdentityIs);
        } else if (requestCode == 1002) {
            principalIdentityThe = event.getKey();
            GlideUtils.load(this, ivPrincipalIdentityThe, principalIdentityThe);
        } else if (requestCode == 1003) {
            businessLicense = event.getKey();
            GlideUtils.load(this, ivBusinessLicense, businessLicense);
        } else if (requestCode == 1004) {
            shopPhoto = event.getKey();
            GlideUtils.load(this, ivShopPhoto, shopPhoto);
        } else if (requestCode == 1005) {
            shopInnerPhoto = event.getKey();
            GlideUtils.load(this, ivShopInnerPhoto, shopInnerPhoto);
        } else if (requestCode == 1008) {
            shopLicense = event.getKey();
            GlideUtils.load(this, ivShopLicense, shopLicense);
        }
    }

    /**
     * Inflates the popup once and fills the wheels in a chain. Provinces load first; on completion
     * the first province's cities load, and those in turn load the first city's areas, so all
     * three wheels are filled before any selection.
     */
    private void selectAddress() {
        View view = getLayoutInflater().inflate(R.layout.pop_address_area, null);
        lv_provinces = view.findViewById(R.id.lv_provinces);
        lv_city = view.findViewById(R.id.lv_city);
        lv_area = view.findViewById(R.id.lv_area);
        view.findViewById(R.id.tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.tv_confirm).setOnClickListener(this);
        // Stops the wheels from wrapping around.
        lv_provinces.setNotLoop();
        lv_city.setNotLoop();
        lv_area.setNotLoop();
        popupWindow = UIUtils.initPopupWindow(this, view);

        provinceModels = CityUtil.getCurrentProvinceNames(this);
        Flowable
                .fromIterable(provinceModels)
                .compose(UIUtils.applySchedulers())
                .subscribe(new MySubscriber<Province>() {

                    private List<String> list = new ArrayList<>();

                    @Override
                    public void next(Province model) {
                        list.add(model.getProvince_name());
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        lv_provinces.setItems(list);
                        lv_provinces.setInitPosition(0);
                        // Passes the id as a string, which is the form CityUtil's lookups take.
                        updateProvince(provinceModels.get(0).getId() + "");
                    }
                });

        // Only the province and city wheels get listeners; the area wheel's position is just read
        // on confirm.
        lv_provinces.setListener(new LvListener(false));
        lv_city.setListener(new LvListener(true));
    }

    /**
     * Serves both upper wheels: a province selection reloads cities and then areas, and a city
     * selection reloads areas. The index is the wheel position, which matches the order of the
     * backing list.
     */
    private class LvListener implements OnItemSelectedListener {
        private boolean isCity;

        public LvListener(boolean isCity) {
            this.isCity = isCity;
        }

        @Override
        public void onItemSelected(int index) {
            if (!isCity) {
                updateProvince(provinceModels.get(index).getId() + "");
            } else {
                updateCity(cityModels.get(index).getId() + "");
            }
        }
    }

    /**
     * Loads the cities for a province id, replaces the city wheel and cascades into updateCity
     * with the first city.
     */
    private void updateProvince(String provinceId) {
        List<String> nameList = new ArrayList<>();

        cityModels.clear();
        List<CityBean> cities = new ArrayList<>();

        // The filter has a side effect: it fills nameList and cities for every item and always
        // returns true, so nothing is dropped; cities replaces cityModels on completion.
        Flowable
                .fromIterable(CityUtil.getCurrentCityNames(ShopApplyActivity.this, provinceId))
                .filter(bean -> {
                    nameList.add(bean.getCity_name());
                    cities.add(bean);
                    return true;
                })
                .compose(UIUtils.applySchedulers())
                .subscribe(new MySubscriber<CityBean>() {

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        cityModels = cities;
                        lv_city.setItems(nameList);
                        lv_city.setInitPosition(0);
                        updateCity(cityModels.get(0).getId() + "");
                    }

                    @Override
                    public void next(CityBean cityBean) {

                    }
                });
    }

    /**
     * Loads the areas for a city id and resets the area wheel to its first item.
     */
    private void updateCity(String cityId) {
        // Assigned before streaming, so confirm indexes into the same list the wheel shows.
        areaModels = CityUtil.getCityArea(this, cityId);
        Flowable
                .fromIterable(areaModels)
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
                        lv_area.setItems(list);
                        lv_area.setInitPosition(0);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel:
                popupWindow.dismiss();
                break;
            case R.id.tv_confirm:
                popupWindow.dismiss();
                // Each wheel's selected index picks from its parallel list. For example, positions
                // 2, 0 and 3 give provinceModels[2], cityModels[0] and areaModels[3], whose names
                // are joined with spaces.
                String areaMsg = provinceModels.get(lv_provinces.getSelectedItem()).getProvince_name() + " "
                        + cityModels.get(lv_city.getSelectedItem()).getCity_name() + " "
                        + areaModels.get(lv_area.getSelectedItem()).getArea_name();

                provinceName = provinceModels.get(lv_provinces.getSelectedItem()).getProvince_name();
                cityName = cityModels.get(lv_city.getSelectedItem()).getCity_name();
                areaName = areaModels.get(lv_area.getSelectedItem()).getArea_name();

                provinceId = provinceModels.get(lv_provinces.getSelectedItem()).getId();
                cityId = cityModels.get(lv_city.getSelectedItem()).getId();
                areaId = areaModels.get(lv_area.getSelectedItem()).getId();
                tvArea.setMsg(areaMsg);
                break;
        }
    }

    @Override
    public void onSucess() {
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        // Any code but the AMap search API's success, a null list or an empty list shows the same
        // toast and leaves lat and lng unchanged.
        if (i == AMapException.CODE_AMAP_SUCCESS) {// 返回搜索结果
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null) {
                if (geocodeResult.getGeocodeAddressList().size() > 0) {
                    // Only the first geocode match supplies the coordinates.
                    GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                    LatLonPoint latLonPoint = geocodeAddress.getLatLonPoint();
                    lat = latLonPoint.getLatitude();
                    lng = latLonPoint.getLongitude();
                } else {
                    MyToast.show("请输入正确地址");
                }
            } else {
                MyToast.show("请输入正确地址");
            }
        } else {
            MyToast.show("请输入正确地址");
        }
    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult geocodeResult, int i) {

    }

}
