/*
 * Shows address suggestions from the AMap input-tips service as the user types and returns the
 * tapped one to the caller. The saved "poiname" on start, and then each text change, runs search.
 * search sends an asynchronous query limited to the city and placed at the position
 * LocationManeger holds. onGetInputtips then swaps the list. A tapped Tip goes back under "extra"
 * with RESULT_OK, so callers start this screen for a result.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.manage.LocationManeger;
import com.drametor.petapp.mvp.ui.adapter.SearchsAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.UIUtils;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class SearchsCityActivity extends BaseActivity implements TextWatcher, Inputtips.InputtipsListener, SearchsAdapter.OnItemClickLisenter {

    SearchsAdapter adapter;
    @BindView(R.id.edit_search_address)
    EditText etAddress;
    @BindView(R.id.lv_address)
    RecyclerView lvAddress;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    Tip item;
    private List<Tip> mList = new ArrayList<>();


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UIUtils.initBar(this, llSearch);
        RefreshUtils.initList(lvAddress);
        etAddress.addTextChangedListener(this);
        adapter = new SearchsAdapter();
        lvAddress.setAdapter(adapter);
        adapter.setOnItemClickLisenter(this);
        // The stored "poiname" value fills the list before the user types anything.
        search(SPUtils.getInstance().getString("poiname"));
        adapter.setOnItemClickLisenter(new SearchsAdapter.OnItemClickLisenter() {
            @Override
            public void onItemClick(Tip item) {
                // The tip is added to the same intent that started this screen, so the caller's
                // own extras come back with it.
                Intent intent = getIntent();
                intent.putExtra("extra", item);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_city_searchs;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }


    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Each keystroke sends a new query with the trimmed text, and each successful answer
        // replaces the list, whichever query it belongs to.
        search(charSequence.toString().trim());
    }

    /**
     * 开始搜索地址
     *
     * @param search 搜索关键字
     */
    private void search(String search) {
        InputtipsQuery inputQuery = new InputtipsQuery(search, "");
        inputQuery.setCityLimit(true);
        // The current latitude and longitude from LocationManeger set the query's location, so
        // suggestions are placed around the user's position.
        inputQuery.setLocation(new LatLonPoint(Double.valueOf(LocationManeger.getLat()), Double.valueOf(LocationManeger.getLng())));
        Inputtips inputTips = new Inputtips(this, inputQuery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    /**
     * 输入提示结果回调
     */
    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // A code other than success leaves the previous suggestions on screen.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {// 正确返回
            adapter.setNewData(tipList);
        }
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onItemClick(Tip item) {
        this.item = item;
    }
}
