/*
 * Dialog offering ways to reach one place: an in-app map page, a row for each installed map app,
 * or a system chooser of any geo-capable app when neither app is installed. onViewCreated reads
 * the arguments and decides which rows and dividers are visible, recording in anyMap whether the
 * second app row has become the chooser row. A click either opens MapActivity with the same place
 * data, launches a geo intent through startMap, or dismisses the dialog.
 */
package com.drametor.petapp.mvp.ui.fragment.dialog;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.drametor.petapp.R;
import com.drametor.petapp.mvp.ui.activity.home.MapActivity;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.MyToast;

/**
 * 导航弹框: in-app map page, or one of two installed map apps, for one place.
 * Arguments: "extra" (name), "address", "lat", "lng" (double) and "type" (boolean, default true:
 * offer the in-app option; MapActivity passes false since it is that page).
 */
public class NaviFragment extends DialogFragment {
    Unbinder unbinder;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.tv_inner_navi)
    TextView tvInnerNavi;
    @BindView(R.id.tv_baidu_navi)
    TextView tvBaiduNavi;
    @BindView(R.id.tv_gaode_navi)
    TextView tvGaodeNavi;
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.line_baidu)
    View lineBaidu;
    @BindView(R.id.line_gaode)
    View lineGaode;

    private String name;
    private String address;
    private double lat;
    /**
     * startMap treats zero for both coordinates as having no location.
     */
    private double lng;
    /**
     * Set when neither map app is installed: the second row then offers any app that opens a geo
     * address.
     */
    private boolean anyMap = false;

    /**
     * Arguments for showing the dialog for one place.
     */
    public static NaviFragment newInstance(String name, String address, double lat, double lng, boolean inner) {
        NaviFragment fragment = new NaviFragment();
        Bundle bundle = new Bundle();
        bundle.putString("extra", name);
        bundle.putString("address", address);
        bundle.putDouble("lat", lat);
        bundle.putDouble("lng", lng);
        bundle.putBoolean("type", inner);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Full-window dialog, so view_top can dim the area above the options and close on tap.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//内容区域透明
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_navi, null);
        unbinder = ButterKnife.bind(this, contentView);
        return contentView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Missing arguments fall back to an empty bundle, so every field gets its default: null
        // strings, 0 coordinates and inner true.
        Bundle bundle = getArguments() == null ? new Bundle() : getArguments();
        name = bundle.getString("extra");
        address = bundle.getString("address");
        lat = bundle.getDouble("lat", 0);
        lng = bundle.getDouble("lng", 0);
        boolean inner = bundle.getBoolean("type", true);

        tvInnerNavi.setVisibility(inner ? View.VISIBLE : View.GONE);
        // A map app row is offered only when that app is installed, labelled with its own name.
        boolean baidu = showApp(tvBaiduNavi, UIUtils.APP_BAIDU_MAP);
        boolean gaode = showApp(tvGaodeNavi, UIUtils.APP_AMAP);
        // With neither app present, the second app row is reused for the chooser and counted as
        // visible, so the divider logic below still applies.
        if (!baidu && !gaode) {
            anyMap = true;
            tvGaodeNavi.setText("其他地图应用");
            tvGaodeNavi.setVisibility(View.VISIBLE);
            gaode = true;
        }
        // Each divider shows only when its row is visible and some row above it is. Example: inner
        // false and only the first app installed hides lineBaidu, and lineGaode stays hidden
        // because gaode is false; with inner true and neither app, lineGaode shows above the
        // chooser row.
        lineBaidu.setVisibility(baidu && inner ? View.VISIBLE : View.GONE);
        lineGaode.setVisibility(gaode && (inner || baidu) ? View.VISIBLE : View.GONE);
    }

    private boolean showApp(TextView textView, String pkg) {
        PackageManager pm = getActivity().getPackageManager();
        // With setPackage set, resolveActivity returns null when that package is absent or has no
        // activity for a geo view, and the row is then hidden.
        ResolveInfo info = pm.resolveActivity(geoIntent(pkg), 0);
        if (info == null) {
            textView.setVisibility(View.GONE);
            return false;
        }
        textView.setText(info.loadLabel(pm));
        textView.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * A geo address of the place, limited to the app pkg unless pkg is null.
     */
    private Intent geoIntent(String pkg) {
        // Example: name "Pet Shop", lat 31.2, lng 121.5 gives
        // geo:31.2,121.5?q=31.2,121.5(Pet%20Shop). Encoding the name keeps spaces or parentheses
        // from breaking the label, and an empty name adds no label.
        String label = TextUtils.isEmpty(name) ? "" : "(" + Uri.encode(name) + ")";
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("geo:" + lat + "," + lng + "?q=" + lat + "," + lng + label));
        if (pkg != null) {
            intent.setPackage(pkg);
        }
        return intent;
    }

    private void startMap(String pkg) {
        // Exact comparison with 0 matches the default used when the arguments had no coordinates.
        if (lat == 0 && lng == 0) {
            MyToast.show("暂无位置信息");
            return;
        }
        Intent intent = geoIntent(pkg);
        // Resolved again at click time, since the app may have been removed after the dialog was
        // shown; on failure the dialog stays open.
        if (getActivity().getPackageManager().resolveActivity(intent, 0) == null) {
            MyToast.show(pkg == null ? "未安装地图应用" : "未安装该地图应用");
            return;
        }
        // Without a package the intent goes through a chooser; the dialog is dismissed only once
        // something has been started.
        startActivity(pkg == null ? Intent.createChooser(intent, "选择地图") : intent);
        dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.view_top, R.id.tv_inner_navi, R.id.tv_baidu_navi, R.id.tv_gaode_navi, R.id.tv_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_inner_navi:
                Bundle bundle = new Bundle();
                bundle.putString("extra", name);
                bundle.putString("address", address);
                bundle.putDouble("lat", lat);
                bundle.putDouble("lng", lng);
                // The in-app page gets the same four keys as this dialog's arguments, without
                // type.
                UIUtils.jumpToPage(MapActivity.class, bundle);
                dismiss();
                break;
            case R.id.tv_baidu_navi:
                startMap(UIUtils.APP_BAIDU_MAP);
                break;
            case R.id.tv_gaode_navi:
                // In chooser mode the row carries no package, so startMap offers every geo-capable
                // app.
                startMap(anyMap ? null : UIUtils.APP_AMAP);
                break;
            case R.id.view_top:
            case R.id.tv_cancle:
                dismiss();
                break;
            default:
                break;
        }
    }
}
