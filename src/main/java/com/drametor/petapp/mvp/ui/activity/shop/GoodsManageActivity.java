/*
 * Shows a shop's goods by category: a category list beside a paged, searchable goods list.
 * initData reads the shop id, wires both lists and the search box, then asks the presenter for
 * categories. onType selects the first usable category and calls getGoodList, and each result
 * arrives in onSucess. pageNumber, typeEntity and keyword are shared by every path: search,
 * category taps, pull-to-refresh and a successful return from the add/edit screen reset pageNumber
 * to 1 before reloading, while load-more increments it.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerGoodsManageComponent;
import com.drametor.petapp.mvp.contract.GoodsManageContract;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.http.entity.shop.GoodsEntity;
import com.drametor.petapp.mvp.presenter.GoodsManagePresenter;
import com.drametor.petapp.mvp.ui.adapter.GoodsManageAdapter;
import com.drametor.petapp.mvp.ui.adapter.TypeAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.UIUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class GoodsManageActivity extends BaseSupportActivity<GoodsManagePresenter> implements GoodsManageContract.View, GoodsManageAdapter.GoodsCallBack {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_add)
    TextView ivAdd;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_type)
    RecyclerView lvType;
    @BindView(R.id.lv_goods)
    RecyclerView lvGoods;
    @BindView(R.id.swipe_goods)
    SwipeRefreshLayout swipeGoods;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    private List<TypeEntity> typeList = new ArrayList<>();
    /**
     * Selected category; stays null until onType finds at least one category, and getGoodList does
     * nothing while it is null.
     */
    TypeEntity typeEntity;
    /**
     * One-based page being requested; onSucess reads it to choose between replacing and appending
     * rows, so it must be set before each request.
     */
    private int pageNumber = 1;
    GoodsManageAdapter goodsAdapter;
    private String shopId;
    /**
     * Starts empty, so loads run with no keyword until Enter is pressed in the search box; it is
     * kept across category changes and refreshes.
     */
    private String keyword = "";

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The caller must pass a numeric shop id under "id", or Integer.valueOf below throws.
        shopId = getIntent().getStringExtra("id");
        RefreshUtils.initList(lvType);
        RefreshUtils.initList(lvGoods);
        etSearch.getBackground().setAlpha(30);
        goodsAdapter = new GoodsManageAdapter();
        lvGoods.setAdapter(goodsAdapter);
        goodsAdapter.setCallBack(this);
        swipeGoods.setOnRefreshListener(this);
        goodsAdapter.setOnLoadMoreListener(this, lvGoods);
        mPresenter.getGoodsType(2, Integer.valueOf(shopId));
        etSearch.setOnKeyListener((v, keyCode, event) -> {
            // Only the Enter key-down is consumed, so the search runs once per press, and
            // returning false for other keys lets normal typing reach the field.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                // search with the entered keyword when Enter is pressed
                keyword = etSearch.getText().toString();
                KeyboardUtils.hideSoftInput(this);
                pageNumber = 1;
                getGoodList();
                return true;
            }
            return false;
        });
    }

    @Override
    public void showLoading() {
        show();
    }

    @Override
    public void hideLoading() {
        hide();
        swipeGoods.setRefreshing(false);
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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods_manage;
    }

    @OnClick({R.id.iv_back, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                // Request code 1001 is shared with onItemClick, so adding and editing both end in
                // the same reload in onActivityResult.
                UIUtils.jumpToPage(this, AddGoodsActivity.class, 1001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only when the add/edit screen reports success; a cancelled return
        // leaves the list unchanged.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            pageNumber = 1;
            getGoodList();
        }
    }

    @Override
    public void onType(List<TypeEntity> entityList) {
        typeList = entityList;
        // A leading entry with id 0 is removed, so a response holding only that entry stops here
        // with no goods request. Example: ids [0, 5, 7] become [5, 7], and category 5 is selected
        // and loaded.
        if (typeList.size() > 0) {
            if (typeList.get(0).getId() == 0) {
                typeList.remove(0);
            }
            if (typeList.isEmpty()) return;
            typeEntity = entityList.get(0);
            getGoodList();
            typeList.get(0).setCheck(true);
            TypeAdapter typeAdapter = new TypeAdapter();
            lvType.setAdapter(typeAdapter);
            typeAdapter.setNewData(typeList);
            typeAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Marks only the tapped category as checked; setting the data again afterwards
                // redraws the highlight.
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (position == i) {
                        typeList.get(i).setCheck(true);
                    } else {
                        typeList.get(i).setCheck(false);
                    }
                }
                typeEntity = typeList.get(position);
                pageNumber = 1;
                getGoodList();
                typeAdapter.setNewData(typeList);
            });
        }
    }

    private void getGoodList() {
        // Covers search, refresh or load-more that happen before onType has picked a category.
        if (typeEntity == null) return;
        mPresenter.getGoods(pageNumber, typeEntity.getId(), shopId,1,keyword);
    }

    @Override
    public void onSucess(List<GoodsEntity> entities) {
        // Page 1 replaces the rows and disables load-more when they do not fill the screen. On
        // later pages a null or empty result ends load-more and returns before loadMoreComplete;
        // otherwise rows are appended. Example: page 2 returning 10 items adds them below page 1
        // and readies the footer for page 3.
        if (pageNumber == 1) {
            goodsAdapter.setNewData(entities);
            goodsAdapter.disableLoadMoreIfNotFullPage();
        } else {
            if (entities == null || entities.size() == 0) {
                goodsAdapter.loadMoreEnd();
                return;
            }
            goodsAdapter.addData(entities);
        }
        goodsAdapter.loadMoreComplete();
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Ends any load-more in progress (true hides the footer), and the presenter drops its
        // result, so it does not get appended to the refreshed list.
        goodsAdapter.loadMoreEnd(true);
        pageNumber = 1;
        getGoodList();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // Stops the pull-to-refresh spinner so both indicators are not shown together, then
        // requests the next page, e.g. 2 after the first.
        swipeGoods.setRefreshing(false);
        pageNumber++;
        getGoodList();
    }

    @Override
    public void onItemClick(GoodsEntity entity) {
        Bundle bundle = new Bundle();
        // Passes the tapped goods under "extra" with request code 1001, so a successful edit
        // reloads page 1.
        bundle.putParcelable("extra", entity);
        UIUtils.jumpToPage(bundle, this, AddGoodsActivity.class, 1001);
    }
}
