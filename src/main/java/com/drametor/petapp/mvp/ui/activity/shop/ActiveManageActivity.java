/*
 * Lists the current shop's activities in a paged list with pull-to-refresh and load-more, and
 * opens screens to add or view an activity. pageNumber is the shared state: initData, onRefresh,
 * onLoadMoreRequested and onActivityResult set it and ask the presenter for that page with shopId,
 * and showActive and onFail read it to decide whether to replace, append or roll back. initData
 * calls mPresenter, so the presenter injected in setupActivityComponent has to be in place by
 * then.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerActiveManageComponent;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.ActiveManageContract;
import com.drametor.petapp.mvp.http.entity.active.ActiveEntity;
import com.drametor.petapp.mvp.http.entity.shop.ActiveBean;
import com.drametor.petapp.mvp.presenter.ActiveManagePresenter;
import com.drametor.petapp.mvp.ui.activity.active.ActiveInfoActivity;
import com.drametor.petapp.mvp.ui.adapter.ActiveManageAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.UIUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * 活动管理
 */
public  class ActiveManageActivity extends BaseSupportActivity<ActiveManagePresenter> implements ActiveManageContract.View, ActiveManageAdapter.ActiveCallBack {


    @BindView(R.id.lv_active)
    RecyclerView lvActive;
    @BindView(R.id.swipe_active)
    SwipeRefreshLayout swipeActive;
    ActiveManageAdapter adapter;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    /**
     * Page of the latest request, starting at 1; a response for page 1 replaces the list, and any
     * higher page is appended.
     */
    private int pageNumber = 1;
    /**
     * Read from the current auth once, when the activity object is constructed, then reused for
     * every page request and for the detail screen's "poiname".
     */
    private String shopId = AuthManager.getAuth().getShop_id();

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it, which sets
        // mPresenter through ActiveManageActivity_MembersInjector.
        DaggerActiveManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_active_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("活动管理");
        RefreshUtils.initList(lvActive, 10, R.color.c_f7f7f7);
        adapter = new ActiveManageAdapter();
        lvActive.setAdapter(adapter);
        mPresenter.getActive(pageNumber, shopId);
        swipeActive.setOnRefreshListener(this);
        // This activity is the load-more listener, so reaching the list end calls
        // onLoadMoreRequested.
        adapter.setOnLoadMoreListener(this, lvActive);
        adapter.setCallBack(this);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setImageResource(R.mipmap.ic_add);
        ivRight.setOnClickListener(v -> {
            // Request 1001 lets onActivityResult reload from page 1 when the add screen returns
            // RESULT_OK.
            UIUtils.jumpToPage(this,AddActiveActivity.class,1001);
        });
    }

    @Override
    public void showLoading() {
        show();
    }

    @Override
    public void hideLoading() {
        hide();
        // Also stops the pull-to-refresh spinner, so it ends whether the request succeeded or
        // failed.
        swipeActive.setRefreshing(false);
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
    public void onRefresh() {
        // Hides the load-more footer while page 1 reloads, so the previous footer state is not
        // shown during the refresh.
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        mPresenter.getActive(pageNumber, shopId);
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops any refresh spinner, so only the load-more footer shows progress.
        swipeActive.setRefreshing(false);
        // Advanced before the request, and onFail steps it back if that page fails. Example: with
        // pages 1 and 2 shown, pageNumber becomes 3, and a failure returns it to 2.
        pageNumber++;
        mPresenter.getActive(pageNumber, shopId);
    }

    @Override
    public void showActive(ActiveEntity entity) {
        List<ActiveBean> content = entity.getShop();
        // Page 1 (first load, refresh or return from another screen) replaces the whole list, and
        // disableLoadMoreIfNotFullPage turns load-more off when that page does not fill the list.
        if (pageNumber == 1) {
            adapter.setNewData(content);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            // An empty later page marks the end of the list and returns before loadMoreComplete;
            // pageNumber stays on that empty page until a refresh resets it to 1.
            if (content == null || content.size() == 0) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(content);
        }
        adapter.loadMoreComplete();
        RefreshUtils.noEmpty(adapter, lvActive);
    }

    @Override
    public void onFail() {
        // On failure of a later page, pageNumber is rolled back and the footer shows the failed
        // state, so the next load-more requests the same page again.
        if (pageNumber > 1) {
            pageNumber--;
            adapter.loadMoreFail();
        }
        RefreshUtils.noEmpty(adapter, lvActive);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (RESULT_OK == resultCode) {
            // Both the add screen and the detail screen are opened with request 1001, so a
            // RESULT_OK from either reloads the first page.
            if (requestCode == 1001) {
                pageNumber = 1;
                mPresenter.getActive(pageNumber, shopId);
            }
        }
    }

    @Override
    public void onItemClick(ActiveBean active) {
        // The detail screen gets the activity id, the shop id parsed to int under "poiname", and
        // "extra" set to true; request 1001 makes its RESULT_OK reload page 1 as well.
        Bundle bundle=new Bundle();
        bundle.putInt("id",active.getId());
        bundle.putInt("poiname",Integer.valueOf(shopId));
        bundle.putBoolean("extra",true);
        UIUtils.jumpToPage(bundle,this,ActiveInfoActivity.class,1001);
    }
}
