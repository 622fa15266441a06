/*
 * Adds or edits a delivery address. initData reads an optional AddressEntity from the "address"
 * extra. With one, the form is prefilled, the delete button is shown and the default switch is
 * wired to the presenter; without one, the form starts blank. A popup of three wheel pickers
 * chooses province, city and area, and each level is reloaded from CityUtil when the level above
 * it changes. Save validates the form and calls the presenter's add or edit, and onSucess returns
 * RESULT_OK and closes. The shared name fields carry the chosen region from showAddress or the
 * picker to the save call.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerEditAddressComponent;
import com.drametor.petapp.mvp.contract.EditAddressContract;
import com.drametor.petapp.mvp.http.entity.AddressEntity;
import com.drametor.petapp.mvp.http.entity.city.Area;
import com.drametor.petapp.mvp.http.entity.city.CityBean;
import com.drametor.petapp.mvp.http.entity.city.Province;
import com.drametor.petapp.mvp.presenter.EditAddressPresenter;
import com.drametor.petapp.sql.CityUtil;
import com.drametor.petapp.utils.MySubscriber;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ConfirmDialog;
import com.drametor.petapp.widget.LoopView.LoopView;
import com.drametor.petapp.widget.LoopView.OnItemSelectedListener;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑收货地址
 */
public class EditAddressActivity extends BaseSupportActivity<EditAddressPresenter> implements EditAddressContract.View, View.OnClickListener {

    @BindView(R.id.et_consignee)
    EditText etConsignee;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_area)
    TextView etArea;
    @BindView(R.id.tv_select_area)
    TextView tvSelectArea;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.sw_address_alert)
    SwitchCompat swAddressAlert;
    @BindView(R.id.tv_address_del)
    TextView tvAddressDel;
    @BindView(R.id.tv_right)
    TextView tvRight;

    /**
     * The province, city and area pickers inside the region popup; selectAddress creates them.
     */
    private LoopView lv_provinces, lv_city, lv_area;
    private PopupWindow popupWindow;

    //选择的省市区名称
    private String provinceName, cityName, areaName;

    //编辑地址实体类
    private AddressEntity addressEntity;

    //省市区结果集合
    private List<Province> provinceModels;
    /**
     * Starts as an empty list rather than null; updateProvince replaces it, and onClick reads it
     * by the city picker's selected index.
     */
    private List<CityBean> cityModels = new ArrayList<>();
    /**
     * Replaced on every updateCity call and read by the area picker's selected index at confirm.
     */
    private List<Area> areaModels;

    //记录当前三级栏目选择的id
    private int provinceId, cityId, areaId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity as the contract view and injects
        // mPresenter into it.
        DaggerEditAddressComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_edit_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A null here means a new address; it decides the title, whether showAddress fills
        // anything, and whether save calls add or edit.
        addressEntity = getIntent().getParcelableExtra("address");
        setTitle(addressEntity == null ? "新增收货地址" : "编辑收货地址");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("保存");
        swAddressAlert.setTrackResource(R.drawable.switch_shape);
        // selectAddress creates the popup, and the area-selector click handler shows it, so it
        // must run before that view can be tapped.
        selectAddress();
        showAddress();
    }

    /**
     * 显示地址
     */
    private void showAddress() {
        if (addressEntity != null) {
            etConsignee.setText(addressEntity.getContactName());
            etPhone.setText(addressEntity.getPhone());
            // Seeding the names from the entity lets a save without opening the picker keep the
            // stored region.
            provinceName = addressEntity.getProvinces();
            cityName = addressEntity.getCitys();
            areaName = addressEntity.getAreas();
            etArea.setText(addressEntity.getProvinces() + " " + addressEntity.getCitys() + " " + addressEntity.getAreas());
            etAddress.setText(addressEntity.getAddress());
            // Only the exact value "Y" turns the switch on, matching the "Y"/"N" that save sends.
            swAddressAlert.setChecked(addressEntity.getAddressDefault().equals("Y"));
            tvAddressDel.setVisibility(View.VISIBLE);
            // Attached after the initial setChecked, so prefilling does not trigger setDefault;
            // the toggle takes effect for this address id at once, separate from save.
            swAddressAlert.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Ignores changes not caused by a touch, so only a user toggle calls the
                    // presenter.
                    if (!buttonView.isPressed()) return;
                    mPresenter.setDefault(addressEntity.getId());
                }
            });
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

    /**
     * One handler serves three views; each click arrives with the clicked view, and its id picks
     * the branch.
     */
    @OnClick({R.id.tv_select_area, R.id.tv_right, R.id.tv_address_del})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_select_area:
                // Hides the soft keyboard before showing the bottom-anchored popup so the pickers
                // are not hidden behind it.
                KeyboardUtils.hideSoftInput(this);
                popupWindow.showAtLocation(tvSelectArea, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.tv_right:
                // Values are taken untrimmed; the checks below stop at the first failure with a
                // toast, and nothing is sent.
                String consignee = etConsignee.getText().toString();
                String phone = etPhone.getText().toString();
                String area = etArea.getText().toString();
                String address = etAddress.getText().toString();

                if (TextUtils.isEmpty(consignee)) {
                    MyToast.show( "收货人不能为空!");
                    return;
                }

                if (TextUtils.isEmpty(phone)) {
                    MyToast.show( "收货人手机号码不能为空!");
                    return;
                }

                // Only the length is checked: "13800000000" (11 characters) passes, while a
                // 10-character entry is rejected.
                if (phone.length() != 11) {
                    MyToast.show( "请输入正确的手机号!");
                    return;
                }

                // etArea is filled only by showAddress or the picker's confirm, so an empty value
                // means no region has been chosen.
                if (TextUtils.isEmpty(area)) {
                    MyToast.show( "收货人区域不能为空!");
                    return;
                }

                if (TextUtils.isEmpty(address)) {
                    MyToast.show( "收货人地址不能为空!");
                    return;
                }

                // The presenter receives region names, not the ids that onClick records, and the
                // switch state as "Y" or "N".
                if (addressEntity == null) {
                    mPresenter.add(address, phone, consignee, provinceName, cityName, areaName, swAddressAlert.isChecked() ? "Y" : "N");
                } else {
                    mPresenter.edit(addressEntity.getId(), address, phone, consignee, provinceName, cityName, areaName, swAddressAlert.isChecked() ? "Y" : "N");
                }

                break;
            case R.id.tv_address_del:
                // del runs only from the dialog's right-button callback; no listener is passed for
                // the other button.
                ConfirmDialog.showDialog(this, "温馨提示", "您确认要删除地址吗？", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        mPresenter.del(addressEntity.getId());
                    }
                });
                break;
        }
    }

    private void selectAddress() {
        View contentView = getLayoutInflater().inflate(R.layout.pop_address_area, null);
        lv_provinces = (LoopView) contentView.findViewById(R.id.lv_provinces);
        lv_city = (LoopView) contentView.findViewById(R.id.lv_city);
        lv_area = (LoopView) contentView.findViewById(R.id.lv_area);
        contentView.findViewById(R.id.tv_cancel).setOnClickListener(this);
        contentView.findViewById(R.id.tv_confirm).setOnClickListener(this);

        lv_provinces.setNotLoop();
        lv_city.setNotLoop();
        lv_area.setNotLoop();

        popupWindow = UIUtils.initPopupWindow(this, contentView);

        // The province list is loaded before the stream starts, so provinceModels is set for the
        // listeners below; only the building of the name list goes through the schedulers.
        provinceModels = CityUtil.getCurrentProvinceNames(this);
        // Names go into the subscriber's own list and reach the picker only in onComplete, which
        // then selects the first province and cascades into updateProvince and then updateCity.
        Flowable.fromIterable(provinceModels).compose(UIUtils.applySchedulers()).subscribe(new MySubscriber<Province>() {
            private List<String> list = new ArrayList<>();

            @Override
            public void next(Province provinceModel) {
                list.add(provinceModel.getProvince_name());
            }

            @Override
            public void onComplete() {
                super.onComplete();
                lv_provinces.setItems(list);
                lv_provinces.setInitPosition(0);
                // Requires a non-empty province list, since element 0 is read to seed the city
                // level.
                updateProvince(provinceModels.get(0).getId() + "");
            }
        });

        // Only the province and city pickers get listeners: no level depends on the area, whose
        // position is read only at confirm.
        lv_provinces.setListener(new LvListener(false));
        lv_city.setListener(new LvListener(true));
    }

    /**
     * One class serves both upper pickers, and the flag chooses the level to reload: a province
     * change reloads cities and then areas, a city change reloads only areas.
     */
    private class LvListener implements OnItemSelectedListener {
        private boolean isCity;

        public LvListener(boolean isCity) {
            this.isCity = isCity;
        }

        @Override
        public void onItemSelected(int index) {
            // The picker index matches the list position because names were added in list order;
            // for example, index 3 maps to provinceModels.get(3).
            if (!isCity)
                updateProvince(provinceModels.get(index).getId() + "");
            else
                updateCity(cityModels.get(index).getId() + "");
        }
    }

    //根据省份更新市的信息
    private void updateProvince(String pid) {
        List<String> cityNames = new ArrayList<>();
        // Cleared here and replaced in onComplete by the list that filter collects, so cityModels
        // stays empty until the stream finishes; the indices read in onConfirm assume it has finished.
        cityModels.clear();
        List<CityBean> cities = new ArrayList<>();
        // The filter keeps every item by returning true and serves only to fill cityNames and
        // cities as items pass, so next has nothing to do.
        Flowable.fromIterable(CityUtil.getCurrentCityNames(this, pid)).filter(cityModel -> {
            cityNames.add(cityModel.getCity_name());
            cities.add(cityModel);
            return true;
        }).compose(UIUtils.applySchedulers()).subscribe(new MySubscriber<CityBean>() {
            @Override
            public void next(CityBean cityModel) {
            }

            @Override
            public void onComplete() {
                super.onComplete();
                cityModels = cities;
                lv_city.setItems(cityNames);
                lv_city.setInitPosition(0);
                // Resets the city picker to its first entry and loads that city's areas; this
                // needs at least one city for the province.
                updateCity(cityModels.get(0).getId() + "");
            }
        });
    }

    //根据市更新县
    private void updateCity(String cid) {
        // areaModels is replaced here, before the area name list is built through the schedulers.
        areaModels = CityUtil.getCityArea(this, cid);
        Flowable.fromIterable(areaModels).compose(UIUtils.applySchedulers()).subscribe(new MySubscriber<Area>() {

            List<String> list = new ArrayList<String>();

            @Override
            public void next(Area areaModel) {
                list.add(areaModel.getArea_name());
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
                // If the pickers sit at positions 2, 0 and 1, the text joins province 2, city 0
                // and area 1 with single spaces, the same format showAddress uses.
                String areaText = provinceModels.get(lv_provinces.getSelectedItem()).getProvince_name() + " " + cityModels.get(lv_city.getSelectedItem()).getCity_name() + " " + areaModels.get(lv_area.getSelectedItem()).getArea_name();
                provinceName = provinceModels.get(lv_provinces.getSelectedItem()).getProvince_name();
                cityName = cityModels.get(lv_city.getSelectedItem()).getCity_name();
                areaName = areaModels.get(lv_area.getSelectedItem()).getArea_name();
                provinceId = provinceModels.get(lv_provinces.getSelectedItem()).getId();
                cityId = cityModels.get(lv_city.getSelectedItem()).getId();
                areaId = areaModels.get(lv_area.getSelectedItem()).getId();
                etArea.setText(areaText);
                break;
        }
    }

    @Override
    public void onSucess() {
        // Returns the launching intent unchanged, so the caller gets RESULT_OK but no new address
        // data.
        setResult(RESULT_OK, getIntent());
        finish();
    }

    @Override
    public void setDefault() {

    }
}
