/*
 * Lets the user pick a place from AMap input tips and returns it as a Tip. A search runs at start
 * with the saved poiname and again on each text change, limited to the saved city and biased
 * toward LocationManeger's position. Results land in onGetInputtips, which marks each tip
 * unselected and shows them. Tapping a tip stores it in item and re-marks the list. The right-hand
 * button then returns item to the caller, or shows a toast if nothing was picked.
 */
package com.drametor.petapp.mvp.ui.activity.circle;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.SPUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.manage.LocationManeger;
import com.drametor.petapp.mvp.ui.adapter.SearchAddressAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.widget.MyToast;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

//搜索城市
public class SearchCityActivity extends BaseSupportActivity implements TextWatcher, Inputtips.InputtipsListener,SearchAddressAdapter.OnItemClickLisenter {


    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.et_address)
    EditText etAddress;
    @BindView(R.id.lv_address)
    RecyclerView lvAddress;

    /**
     * Read once when the activity is constructed, so a city saved to SPUtils later is not seen by
     * this screen.
     */
    private String city = SPUtils.getInstance().getString("city");
    private List<Tip> mList = new ArrayList<>();
    SearchAddressAdapter adapter;
    /**
     * The last successful result list; onItemClick edits the tips from adapter.getData() and then
     * passes this list back to setNewData.
     */
    List<Tip> list;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("所在位置");
        RefreshUtils.initList(lvAddress);
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");
        etAddress.addTextChangedListener(this);
        adapter = new SearchAddressAdapter();
        lvAddress.setAdapter(adapter);
        adapter.setOnItemClickLisenter(this);
        // Runs the first search with the stored poiname, before the user types anything.
        search(SPUtils.getInstance().getString("poiname"));

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each text change starts a new tips request with the trimmed text.
        search(s.toString().trim());
    }

    private void search(String keyWord) {
        InputtipsQuery inputquery = new InputtipsQuery(keyWord, city);
        // setCityLimit(true) keeps results inside city, and setLocation biases them toward the
        // current coordinates, which are parsed from strings and so must be numeric or
        // Double.valueOf throws.
        inputquery.setCityLimit(true);
        inputquery.setLocation(new LatLonPoint(Double.valueOf(LocationManeger.getLat()),Double.valueOf(LocationManeger.getLng())));
        Inputtips inputTips = new Inputtips(this, inputquery);
        inputTips.setInputtipsListener(this);
        // Results come back through onGetInputtips, because this activity is the listener.
        inputTips.requestInputtipsAsyn();
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    Tip item;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_city_search;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int i) {
        // Any code but success keeps the list that was there before.
        if (i == AMapException.CODE_AMAP_SUCCESS) {
            // Resetting each ID to "0" clears any earlier selection mark, but item is not cleared,
            // so a tip picked earlier can still be returned after a new search.
            for (Tip tip : tipList) {
                tip.setID("0");
            }
            list = tipList;
            adapter.setNewData(tipList);
        }
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        // Finishing needs a picked tip; otherwise a toast is shown and the screen stays open.
        if (item == null) {
            MyToast.show("请选择地址");
            return;
        }
        // Reuses the launching intent and adds the Tip under "extra", which PublishCircleActivity
        // reads in its 1002 branch.
        Intent intent2 = getIntent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra", item);
        intent2.putExtras(bundle);
        setResult(RESULT_OK, intent2);
        finish();
    }

    @Override
    public void onItemClick(Tip model) {
        this.item = model;
        // Selection is matched by name: picking "Park" sets ID "1" on every tip named "Park" and
        // "0" on the rest.
        for (Tip tip : adapter.getData()) {
            if (tip.getName().equals(model.getName())) {
                tip.setID("1");
            } else {
                tip.setID("0");
            }
        }
        adapter.setNewData(list);
    }
}
