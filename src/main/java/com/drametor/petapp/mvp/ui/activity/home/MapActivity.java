package com.drametor.petapp.mvp.ui.activity.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.manage.LocationManeger;
import com.drametor.petapp.mvp.ui.fragment.dialog.NaviFragment;
import com.drametor.petapp.utils.AMapUtils;
import com.drametor.petapp.utils.LngLat;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.component.AppComponent;

/**
 * Shows one place (a shop or an activity): its name, address and distance from the saved
 * location, and offers directions through NaviFragment.
 * Reads "extra" (name), "address", "lat" and "lng" (double).
 */
public class MapActivity extends BaseSupportActivity {

    @BindView(R.id.tv_map_name)
    TextView tvMapName;
    @BindView(R.id.tv_map_address)
    TextView tvMapAddress;
    @BindView(R.id.tv_map_distance)
    TextView tvMapDistance;
    private String name;
    private String address;
    private double lat;
    private double lng;

    /**
     * No component is injected; this page has no presenter.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_map;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("位置");
        name = getIntent().getStringExtra("extra");
        address = getIntent().getStringExtra("address");
        // A missing lat or lng reads as 0, and a point of 0,0 counts as no location.
        lat = getIntent().getDoubleExtra("lat", 0);
        lng = getIntent().getDoubleExtra("lng", 0);
        tvMapName.setText(name == null ? "" : name);
        tvMapAddress.setText(address == null ? "" : address);
        // The distance is shown only when both this place and the saved location are known.
        double myLat = Double.valueOf(LocationManeger.getLat());
        double myLng = Double.valueOf(LocationManeger.getLng());
        // Both pairs are checked the same way; a saved location of 0,0 also hides the distance.
        if ((lat != 0 || lng != 0) && (myLat != 0 || myLng != 0)) {
            // LngLat takes longitude first, then latitude.
            double distance = AMapUtils.calculateLineDistance(new LngLat(myLng, myLat), new LngLat(lng, lat));
            // The distance in metres is passed to UIUtils.getDistance as text for formatting.
            tvMapDistance.setText(String.format("距您%s", UIUtils.getDistance(distance + "")));
            tvMapDistance.setVisibility(View.VISIBLE);
        } else {
            tvMapDistance.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_map_navi)
    public void onViewClicked() {
        // The same 0,0 rule as the distance: with no coordinates there is nothing to give
        // directions to.
        if (lat == 0 && lng == 0) {
            MyToast.show("暂无位置信息");
            return;
        }
        // The choice of map app is left to NaviFragment; its in-app option is hidden, since this
        // is that page.
        NaviFragment.newInstance(name, address, lat, lng, false).show(getSupportFragmentManager(), "navi");
    }
}
