package com.drametor.petapp.mvp.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import butterknife.BindView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.manage.LocationManeger;
import com.drametor.petapp.mvp.ui.adapter.SearchsAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择地址: a list picker for shop and activity addresses. Typed text is looked up as address
 * tips near the saved location; the tapped place is returned as a PoiItem under "extra", whose
 * snippet is the address and whose point holds the coordinates.
 */
public class MapsActivity extends BaseSupportActivity implements TextWatcher {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_address)
    RecyclerView lvAddress;
    SearchsAdapter adapter;
    /**
     * The text of the newest lookup; answers to older lookups that arrive later are dropped.
     */
    private String currentKeyword = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_maps;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择地址");
        RefreshUtils.initList(lvAddress);
        adapter = new SearchsAdapter();
        lvAddress.setAdapter(adapter);
        adapter.setOnItemClickLisenter(this::select);
        etSearch.addTextChangedListener(this);
        // Before anything is typed, places around the saved location are offered.
        String first = SPUtils.getInstance().getString("poiname");
        // The saved "poiname" comes first; if it is empty, the current address from
        // LocationManeger is used.
        if (TextUtils.isEmpty(first)) {
            first = LocationManeger.getAddress();
        }
        search(first);
    }

    private void search(String keyword) {
        // Set before the empty check, so clearing the box also drops answers still on their way
        // for older text.
        currentKeyword = keyword == null ? "" : keyword;
        // Empty or whitespace-only text clears the list without a request.
        if (TextUtils.isEmpty(keyword)) {
            adapter.setNewData(new ArrayList<>());
            return;
        }
        InputtipsQuery query = new InputtipsQuery(keyword, LocationManeger.getCity());
        // The city only ranks the tips; places outside it may still be returned.
        query.setCityLimit(false);
        double lat = Double.valueOf(LocationManeger.getLat());
        double lng = Double.valueOf(LocationManeger.getLng());
        // A saved location of 0,0 counts as unknown and is not sent.
        if (lat != 0 || lng != 0) {
            query.setLocation(new LatLonPoint(lat, lng));
        }
        Inputtips inputtips = new Inputtips(this, query);
        inputtips.setInputtipsListener((tipList, rCode) -> {
            // Compared by value, so retyping the same text still accepts its answer.
            if (keyword.equals(currentKeyword)) {
                onGetInputtips(tipList, rCode);
            }
        });
        inputtips.requestInputtipsAsyn();
    }

    /**
     * Only tips with a point are listed; the others (bus lines, plain keywords) have no place to
     * return.
     */
    private void onGetInputtips(List<Tip> tipList, int rCode) {
        // A failed or empty answer leaves the current list as it is.
        if (rCode != AMapException.CODE_AMAP_SUCCESS || tipList == null) {
            return;
        }
        List<Tip> places = new ArrayList<>();
        for (Tip tip : tipList) {
            if (tip != null && tip.getPoint() != null) {
                places.add(tip);
            }
        }
        adapter.setNewData(places);
    }

    private void select(Tip tip) {
        // The street address is the snippet; a place without one uses its name instead.
        String snippet = TextUtils.isEmpty(tip.getAddress()) ? tip.getName() : tip.getAddress();
        // PoiItem takes id, point, title and snippet in that order; the tip's point is never null
        // here.
        PoiItem item = new PoiItem(tip.getPoiID(), tip.getPoint(), tip.getName(), snippet);
        item.setAdCode(tip.getAdcode());
        item.setAdName(tip.getDistrict());
        // The starting intent is sent back, so any extras the caller passed return with the
        // result.
        Intent intent = getIntent();
        intent.putExtra("extra", item);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimmed, so spaces alone count as empty text.
        search(s.toString().trim());
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
