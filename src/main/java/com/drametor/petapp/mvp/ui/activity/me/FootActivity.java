/*
 * Shows the user's footprint list of stores with pull-to-refresh and paged loading. pageNumber is
 * the only paging state. Refresh resets it to 1, load-more increments it before requesting, and a
 * failed later page rolls it back so the next load-more asks for that page again. onSucess
 * replaces the list for page 1 and appends later pages, and an empty later page ends paging.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerFootComponent;
import com.drametor.petapp.mvp.contract.FootContract;
import com.drametor.petapp.mvp.http.entity.home.StoreEntity;
import com.drametor.petapp.mvp.presenter.FootPresenter;
import com.drametor.petapp.mvp.ui.adapter.HomeAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * 我的足迹
 */
public class FootActivity extends BaseSupportActivity<FootPresenter> implements FootContract.View {


    @BindView(R.id.lv_foot)
    RecyclerView lvFoot;
    @BindView(R.id.swipe_foot)
    SwipeRefreshLayout swipeFoot;

    HomeAdapter adapter;

    /**
     * Page requested most recently. Pages start at 1, and the first request is made in initData.
     */
    private int pageNumber = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFootComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_foot;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的足迹");
        RefreshUtils.initList(lvFoot, 1);
        adapter = new HomeAdapter();
        lvFoot.setAdapter(adapter);
        mPresenter.getFoot(pageNumber);
        // The activity itself answers both gestures, through onRefresh and onLoadMoreRequested.
        swipeFoot.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvFoot);
    }

    @Override
    public void onRefresh() {
        // Ends load-more with its footer hidden while page 1 is fetched again.
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        mPresenter.getFoot(pageNumber);
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops any refresh spinner so it does not show alongside the load-more footer.
        swipeFoot.setRefreshing(false);
        // Incremented before the request, e.g. from 1 it asks for page 2. onFail undoes this if
        // the request fails.
        pageNumber++;
        mPresenter.getFoot(pageNumber);
    }

    @Override
    public void onSucess(List<StoreEntity> goodsEntitiesList) {
        if (pageNumber == 1) {
            swipeFoot.setRefreshing(false);
            adapter.setNewData(goodsEntitiesList);
            // When page 1 does not fill the screen, load-more is turned off so it cannot fire at
            // once.
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            // A null or empty later page ends paging and returns early, skipping loadMoreComplete
            // and the empty-state check.
            if (goodsEntitiesList == null || goodsEntitiesList.size() == 0) {
                adapter.loadMoreEnd();
                return;
            } else {
                adapter.addData(goodsEntitiesList);
            }
        }
        adapter.loadMoreComplete();
        RefreshUtils.noEmpty(adapter, lvFoot);

    }


    @Override
    public void onFail() {
        // A failed request stops the refresh spinner, marks a failed later page and rolls pageNumber back.
        swipeFoot.setRefreshing(false);
        // A failed page 1 leaves the counter at 1. E.g. a failed page 3 sets it to 2, so the retry
        // asks for page 3 again.
        if (pageNumber > 1) {
            pageNumber--;
            adapter.loadMoreFail();
        }
        RefreshUtils.noEmpty(adapter, lvFoot);

    }


    /**
     * Left empty because the refresh spinner and the load-more footer already show progress.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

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
}
