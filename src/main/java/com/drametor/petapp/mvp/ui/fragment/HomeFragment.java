/*
 * Shows the home screen of pet stores: a banner, a row of store categories, distance or score
 * ordering, a filter popup, and a paged store list with pull-to-refresh and load-more. The query
 * state lives in fields: page, category id, checked type ids, ordering flag, city and coordinates.
 * Most user actions change one of these fields, reset the page to 1 and call getShop, which passes
 * them all to the presenter. The presenter answers through the HomeContract.View callbacks, and
 * showStore replaces the list when the page is 1 and appends otherwise. The city comes from
 * LocationManeger, from a location event, or from the city picker's result.
 */
package com.drametor.petapp.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.petapp.R;
import com.drametor.petapp.app.MyApplication;
import com.drametor.petapp.base.BaseSupportFragment;
import com.drametor.petapp.di.component.DaggerHomeComponent;
import com.drametor.petapp.event.LoginEvent;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.manage.LocationManeger;
import com.drametor.petapp.mvp.contract.HomeContract;
import com.drametor.petapp.mvp.http.entity.home.BannerEntity;
import com.drametor.petapp.mvp.http.entity.home.SortEntity;
import com.drametor.petapp.mvp.http.entity.home.StoreEntity;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.presenter.HomePresenter;
import com.drametor.petapp.mvp.service.LocationService;
import com.drametor.petapp.mvp.ui.activity.active.ActiveInfoActivity;
import com.drametor.petapp.mvp.ui.activity.home.CityActivity;
import com.drametor.petapp.mvp.ui.activity.home.MessageActivity;
import com.drametor.petapp.mvp.ui.activity.home.SearchActivity;
import com.drametor.petapp.mvp.ui.activity.home.StoreActivity;
import com.drametor.petapp.mvp.ui.adapter.HomeAdapter;
import com.drametor.petapp.mvp.ui.adapter.HomeTypeAdapter;
import com.drametor.petapp.utils.MyImageLoader;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.UIUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Description: 首页
 */
public class HomeFragment extends BaseSupportFragment<HomePresenter>
        implements HomeContract.View, SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * The views below are bound by id when the layout is bound, and the six listed in the OnClick
     * annotation also send their taps to onViewClicked.
     */
    @BindView(R.id.banner_header)
    Banner bannerHeader;
    @BindView(R.id.head_tv_search)
    TextView headTvSearch;
    @BindView(R.id.iv_msg)
    ImageView ivMsg;
    @BindView(R.id.tool_bar)
    Toolbar toolbar;
    @BindView(R.id.lv_type)
    RecyclerView lvType;
    @BindView(R.id.app_bar_layout)
    AppBarLayout appBarLayout;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipeRefresh;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_condition)
    CheckBox tvCondition;
    @BindView(R.id.coordinatorlayout)
    CoordinatorLayout coordinatorlayout;
    @BindView(R.id.ll_sort)
    RelativeLayout llSort;
    @BindView(R.id.collapsing)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.tv_area)
    TextView tvArea;

    @BindView(R.id.view_top)
    View view;
    private String id;
    /**
     * Category filter; -1 matches the pre-checked first entry that showType adds, so the first
     * load and the initially selected category agree.
     */
    private int class_id = -1;
    /**
     * One-based page number; showStore replaces the list on page 1 and appends on any higher page,
     * so every filter change must reset it before calling getShop.
     */
    private int pageNumber = 1;
    /**
     * Ids of the checked types from the filter popup, joined by UIUtils.getStringSplitValue and
     * rebuilt on each sort callback.
     */
    private String typeIds = "";
    private String key = "";
    /**
     * Coordinates travel as strings; initData overwrites these defaults from LocationManeger, and
     * a location event can set them while no city is known.
     */
    private String lat = "0";
    private String lng = "0";
    /**
     * Ordering flag: 1 after the distance tab is tapped, 0 after the score tab is tapped.
     */
    private int star = 1;
    /**
     * City name sent with every store query; an empty value means no city is known yet, which
     * drives the placeholder label, the start of the location service and the handling of location
     * events.
     */
    private String areas = "";
    HomeAdapter adapter;
    /**
     * Filter groups for the popup, filled by showSort and replaced by sort; the filter button
     * opens the popup only when this list is non-empty.
     */
    private List<SortEntity> sortList = new ArrayList<>();

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Builds the Dagger component with this fragment as the view and injects it, which sets the
     * mPresenter that every other method calls.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        DaggerHomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    /**
     * Reads the stored location before any store query so the first request carries it; when no
     * city is stored, it shows the placeholder and starts LocationService, whose result can arrive
     * later through onEvent(AMapLocation).
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        UIUtils.initBar(getActivity(), toolbar);
        UIUtils.initBar(getActivity(), view);
        RefreshUtils.initListH(lvType);

        lat = LocationManeger.getLat();
        lng = LocationManeger.getLng();
        areas = LocationManeger.getCity();
        if (TextUtils.isEmpty(areas)) {
            tvArea.setText("定位中");
            Intent locationService = new Intent(getActivity(), LocationService.class);
            MyApplication.getApplication().startService(locationService);
        } else {
            tvArea.setText(areas);
        }
        // The sort, type and banner requests are independent; their answers come back through
        // showSort, showType and showBanner.
        mPresenter.getSort();
        mPresenter.getType();
        mPresenter.getBanner();
        initType();
        RefreshUtils.initList(recyclerView, 1);
        // The store adapter is created and wired before getShop runs, because showStore writes
        // into it and the load-more listener is attached through the RecyclerView.
        adapter = new HomeAdapter();
        recyclerView.setAdapter(adapter);
        swipeRefresh.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, recyclerView);
        getShop();
    }

    /**
     * Sends the whole current query; callers change the fields first, so the request carries the
     * latest page, category, types, keyword, coordinates, ordering and city.
     */
    private void getShop() {
        mPresenter.getStore(pageNumber, class_id, typeIds, key, lng, lat, star, areas);
    }

    /**
     * Links pull-to-refresh to the app bar: refresh is enabled only at offset 0, when the bar is
     * fully expanded, so a downward drag on a partly collapsed bar expands it instead of starting
     * a refresh.
     */
    private void initType() {
        appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            if (verticalOffset == 0) {
                swipeRefresh.setEnabled(true);
            } else {
                swipeRefresh.setEnabled(false);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    /**
     * Stops the pull-to-refresh spinner, which the SwipeRefreshLayout starts on its own when the
     * user pulls.
     */
    @Override
    public void hideLoading() {
        swipeRefresh.setRefreshing(false);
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

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * Handles taps on the six annotated views; tv_area opens the city picker with request code
     * 1001, which onActivityResult checks for.
     */
    @OnClick({R.id.head_tv_search, R.id.iv_msg, R.id.tv_area, R.id.tv_distance, R.id.tv_score, R.id.tv_condition})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_tv_search:
                UIUtils.jumpToPage(SearchActivity.class);
                break;
            case R.id.iv_msg:
                UIUtils.jumpToPage(MessageActivity.class);
                break;
            case R.id.tv_area:
                startActivityForResult(new Intent(getActivity(), CityActivity.class), 1001);
                break;
            case R.id.tv_distance:
                // The distance and score tabs set the ordering flag, restart at page 1 and reload,
                // then color the chosen tab blue and the other grey.
                star = 1;
                pageNumber = 1;
                mPresenter.getStore(pageNumber, class_id, typeIds, key, lng, lat, star, areas);
                tvDistance.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
                tvScore.setTextColor(ContextCompat.getColor(mContext, R.color.c_939393));
                break;
            case R.id.tv_score:
                star = 0;
                pageNumber = 1;
                mPresenter.getStore(pageNumber, class_id, typeIds, key, lng, lat, star, areas);
                tvDistance.setTextColor(ContextCompat.getColor(mContext, R.color.c_939393));
                tvScore.setTextColor(ContextCompat.getColor(mContext, R.color.blue));
                break;
            case R.id.tv_condition:
                // 收起Toolbar
                scrollPosition();
                // 弹出筛选框
                if (sortList.size() > 0)
                    ((HomePresenter) mPresenter).sort(getActivity(), tvCondition, sortList);
                // A CheckBox toggles on every click, so it is forced to checked while the popup is
                // open; dismiss later sets it according to whether any type is checked.
                tvCondition.setChecked(true);
                break;
            default:
                break;
        }
    }

    /**
     * Collapses the header by giving the app bar's behavior a nested pre-scroll equal to the
     * collapsing layout's full height, with llSort as the target; a 600 px header gets a dy of
     * 600. The refresh layout's own nested scroll is stopped first.
     */
    private void scrollPosition() {
        int height = collapsingToolbarLayout.getHeight();
        swipeRefresh.stopNestedScroll();
        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();
        ((AppBarLayout.Behavior) behavior).onNestedPreScroll(coordinatorlayout, appBarLayout, llSort,
                0, height, new int[]{0, 0}, 0);
    }

    /**
     * Checks the filter button if any type in any group is checked: groups with checks [false,
     * true] and [false] give one checked type, so the box stays checked; if every check is false,
     * the box is unchecked.
     */
    @Override
    public void dismiss(List<SortEntity> data) {
        List<TypeEntity> typeEntities = new ArrayList<>();
        for (SortEntity model : data) {
            List<TypeEntity> list = model.getType_list();
            for (TypeEntity entity : list) {
                if (entity.isCheck())
                    typeEntities.add(entity);
            }
        }
        if (typeEntities.size() > 0)
            tvCondition.setChecked(true);
        else
            tvCondition.setChecked(false);
    }

    /**
     * Image URLs are collected in the same order as data, so the position passed to the click
     * listener indexes the matching entity.
     */
    @Override
    public void showBanner(List<BannerEntity> data) {
        List<String> imgs = new ArrayList<>();
        for (BannerEntity model : data) {
            imgs.add(model.getImg());
        }
        bannerHeader.update(imgs);
        bannerHeader.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
        bannerHeader.setIndicatorGravity(BannerConfig.CENTER);
        bannerHeader.setDelayTime(2000);
        bannerHeader.setImages(imgs);
        bannerHeader.setImageLoader(new MyImageLoader());
        bannerHeader.start();
        bannerHeader.setOnBannerListener(position -> {
            BannerEntity model = data.get(position);
            // Only type 0 banners navigate; a nonzero shop id takes precedence over an activity
            // id, and a banner with both ids zero does nothing.
            if (model.getType() == 0) {
                if (model.getShop_id() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", model.getShop_id());
                    bundle.putBoolean("extra", false);
                    UIUtils.jumpToPage(StoreActivity.class, bundle);
                } else if (model.getActivity_id() != 0) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("id", model.getActivity_id());
                    UIUtils.jumpToPage(ActiveInfoActivity.class, bundle);
                }
            }
        });
    }

    @Override
    public void showSort(List<SortEntity> data) {
        sortList = data;
    }

    /**
     * Stores the groups edited in the popup, collects the id of every checked type as a string,
     * joins them into typeIds and reloads from page 1; with no checks, the joiner receives an
     * empty list.
     */
    @Override
    public void sort(List<SortEntity> data) {
        sortList = data;
        List<String> ids = new ArrayList<>();
        for (SortEntity model : data) {
            List<TypeEntity> list = model.getType_list();
            for (TypeEntity entity : list) {
                if (entity.isCheck())
                    ids.add("" + entity.getId());
            }
        }
        typeIds = UIUtils.getStringSplitValue(ids);

        pageNumber = 1;
        getShop();
    }

    /**
     * Builds the category row: a pre-checked entry with id -1, an entry with id -2 only for
     * logged-in users, then the server types. A logged-in user with three server types gets five
     * entries, and tapping position 2 makes the first server type's id the class_id.
     */
    @Override
    public void showType(List<TypeEntity> data) {
        List<TypeEntity> typeEntities = new ArrayList<>();
        typeEntities.add(new TypeEntity(-1, "推荐商店", true));
        if (AuthManager.isLogin()) {
            typeEntities.add(new TypeEntity(-2, "关注商店", false));
        }
        typeEntities.addAll(data);
        final HomeTypeAdapter adapter = new HomeTypeAdapter();
        lvType.setAdapter(adapter);
        adapter.setNewData(typeEntities);
        // A tap checks only the tapped entry, redraws the row, and reloads stores for that
        // category from page 1.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            for (int i = 0; i < adapter1.getItemCount(); i++) {
                if (position == i) {
                    typeEntities.get(i).setCheck(true);
                } else {
                    typeEntities.get(i).setCheck(false);
                }
            }
            adapter.setNewData(typeEntities);
            class_id = typeEntities.get(position).getId();
            pageNumber = 1;
            getShop();
        });
    }

    /**
     * Page 1 replaces the list and turns load-more off if the items do not fill the screen. A
     * later page is appended, or ends load-more when it is empty, returning before
     * loadMoreComplete so the end state is kept.
     */
    @Override
    public void showStore(List<StoreEntity> data) {
        if (pageNumber == 1) {
            adapter.setNewData(data);
            adapter.disableLoadMoreIfNotFullPage(recyclerView);
        } else {
            if (data == null || data.size() == 0) {
                adapter.loadMoreEnd();
                return;
            } else {
                adapter.addData(data);
            }
        }
        adapter.loadMoreComplete();
    }

    /**
     * Updates only the label while no city is chosen, picking up any city that LocationManeger has
     * learned in the meantime; areas itself is left for the location event to set.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (TextUtils.isEmpty(areas)) {
            if (TextUtils.isEmpty(LocationManeger.getCity())) {
                tvArea.setText("定位中");
            } else {
                tvArea.setText(LocationManeger.getCity());
            }
        }
    }

    @Override
    public void onRefresh() {
        // Load-more is ended before the reload, and the presenter drops the answer of a pending
        // page request, so it cannot append to the refreshed list.
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        getShop();
        mPresenter.getBanner();
    }

    /**
     * Stops any refresh spinner so the two indicators do not show at once, then requests the next
     * page, which showStore appends.
     */
    @Override
    public void onLoadMoreRequested() {
        swipeRefresh.setRefreshing(false);
        pageNumber++;
        getShop();
    }

    /**
     * Only the city picker's result (request 1001 with RESULT_OK) is handled: the label and areas
     * take the new city, and the list reloads from page 1 with the same coordinates.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            pageNumber = 1;
            // The chosen city comes back in the "extra" string.
            areas = data.getStringExtra("extra");
            tvArea.setText(areas);
            getShop();
        }
    }

    /**
     * MAIN delivery lets the handler update views; once the first location sets areas, later
     * events change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AMapLocation aMapLocation) {
        // Fills the label and the query location from the event while no area is known yet.
        if (TextUtils.isEmpty(areas)) {
            tvArea.setText(aMapLocation.getCity());
            areas = aMapLocation.getCity();
            lat = String.valueOf(aMapLocation.getLatitude());
            lng = String.valueOf(aMapLocation.getLongitude());
            pageNumber = 1;
            getShop();
        }
    }

    /**
     * Reloads the category row after login, so showType rebuilds it with the id -2 entry that only
     * logged-in users get.
     */
    @Subscribe
    public void onEvent(LoginEvent loginEvent) {
        mPresenter.getType();
    }

}
