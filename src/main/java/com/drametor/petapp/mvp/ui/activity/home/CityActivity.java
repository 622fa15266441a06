/*
 * Lets the user pick a city and returns it to the caller as the "extra" string in a RESULT_OK
 * intent. The label at the top starts with the stored position and, when an AMapLocation event is
 * delivered, shows that location's city. Tapping the label either starts LocationService, when it
 * shows the relocate prompt, or returns the label's text. mPresenter.getCity() loads the city
 * list, which arrives in areas(); tapping a row returns that row's city.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerCityComponent;
import com.drametor.petapp.mvp.contract.CityContract;
import com.drametor.petapp.mvp.http.entity.home.AreasBean;
import com.drametor.petapp.mvp.presenter.CityPresenter;
import com.drametor.petapp.mvp.service.LocationService;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.UIUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * Describe  选择城市
 */

public class CityActivity extends BaseSupportActivity<CityPresenter> implements CityContract.View {


    @BindView(R.id.tv_now_city)
    TextView tvNowCity;
    @BindView(R.id.lv_city)
    RecyclerView lvCity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // initData calls mPresenter.getCity(), so this injection is what supplies that presenter;
        // it also registers this activity as the contract's view.
        DaggerCityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        // Only the layout id is returned here; tvNowCity and lvCity come from this layout through
        // the view binding.
        return R.layout.activity_city;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择城市");
        RefreshUtils.initList(lvCity);

        // Read once here for the default label; the click handler reads the label text at the
        // time of the tap, so updates from onEvent are seen.
        String position = UIUtils.getPosition(this);
        //默认城市
        tvNowCity.setText(position);
        // The city list comes back through areas(), which builds the adapter; until then the list
        // has no adapter.
        mPresenter.getCity();

        tvNowCity.setOnClickListener(v -> {
            String current = tvNowCity.getText().toString();
            // When the label shows the relocate prompt, a tap starts LocationService instead of
            // returning a city; the prompt text itself is never sent back as a result.
            if (current.equals("重新定位")) {
                Intent intent = new Intent(this, LocationService.class);
                startService(intent);
            } else {
                // The launching intent is reused as the result, so any extras it already carried
                // go back with "extra".
                Intent intent = getIntent();
                intent.putExtra("extra", current);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws at once on a null message rather than passing it to the snackbar.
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
    public void areas(List<AreasBean> list) {
        // Each call builds a new adapter over the given list and replaces the old one, so a second
        // result replaces the rows instead of adding to them.
        BaseQuickAdapter adapter = new BaseQuickAdapter<AreasBean, BaseViewHolder>(R.layout.item_position, list) {
            @Override
            protected void convert(BaseViewHolder helper, AreasBean item) {
                helper.setText(R.id.tv_position_name, item.getCitys());
            }
        };

        lvCity.setAdapter(adapter);

        // position indexes the same list the adapter was built from, so the returned name matches
        // the tapped row.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = getIntent();
            intent.putExtra("extra", list.get(position).getCitys());
            setResult(RESULT_OK, intent);
            finish();
        });

    }

    /**
     * The screen shows no loading indicator, so both loading callbacks do nothing.
     */
    @Override
    public void showLoading() {


    }

    @Override
    public void hideLoading() {

    }

    /**
     * Location fixes arrive via EventBus; they update the label, which a tap then reads as the
     * current city.
     */
    @Subscribe
    public void onEvent(AMapLocation city) {
        // Replaces whatever the label showed, including the relocate prompt, so the next tap
        // returns this city.
        tvNowCity.setText(city.getCity());
    }
}
