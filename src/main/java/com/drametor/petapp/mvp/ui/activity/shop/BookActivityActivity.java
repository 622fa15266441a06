/*
 * Lists the users signed up for an activity, with pull-to-refresh and load-more paging. The
 * ActiveBean passed as the intent's "extra" supplies the id for every signUser request, and
 * pageNumber holds the page last requested. Results come back through onSucess, which replaces the
 * list for page 1 and appends for later pages; onFail only updates the empty-state view. The
 * activity is both the refresh listener and the load-more listener.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerBookActivityComponent;
import com.drametor.petapp.mvp.contract.BookActivityContract;
import com.drametor.petapp.mvp.http.entity.active.SignUserEntity;
import com.drametor.petapp.mvp.http.entity.shop.ActiveBean;
import com.drametor.petapp.mvp.presenter.BookActivityPresenter;
import com.drametor.petapp.mvp.ui.adapter.BookAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * 活动报名列表
 */
public class BookActivityActivity extends BaseSupportActivity<BookActivityPresenter> implements BookActivityContract.View {

    @BindView(R.id.lv_book)
    RecyclerView lvBook;
    @BindView(R.id.swipe_book)
    SwipeRefreshLayout swipeBook;
    /**
     * Starts at 1. onRefresh resets it to 1, and onLoadMoreRequested increments it before each
     * request. For example, a refresh followed by two load-mores asks for pages 1, 2 and 3.
     */
    private int pageNumber = 1;
    private BookAdapter adapter;
    private ActiveBean bean;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBookActivityComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_book;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("报名列表");
        RefreshUtils.initList(lvBook);
        // The launching intent must carry the ActiveBean under "extra", because every request
        // dereferences it for the id.
        bean = getIntent().getParcelableExtra("extra");
        mPresenter.signUser(pageNumber,bean.getId());
        swipeBook.setOnRefreshListener(this);
        adapter = new BookAdapter();
        lvBook.setAdapter(adapter);
        adapter.setOnLoadMoreListener(this, lvBook);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        swipeBook.setRefreshing(false);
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
    public void onSucess(List<SignUserEntity> list) {
        if (pageNumber == 1) {
            adapter.setNewData(list);
            // Turns off load-more when page 1 does not fill the list, so a short first page does
            // not set off a request for page 2.
            adapter.disableLoadMoreIfNotFullPage(lvBook);
        } else {
            // An empty later page marks the end of the list. loadMoreEnd stops further paging, and
            // the early return skips loadMoreComplete. For example, if pages 1 and 2 are full and
            // page 3 is empty, paging stops with pageNumber left at 3.
            if (list == null || list.size() == 0) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(list);
        }
        adapter.loadMoreComplete();
        // Runs after both branches that reach it, so the list's empty-state view reflects the data
        // it now holds.
        RefreshUtils.noEmpty(adapter, lvBook);
    }

    @Override
    public void onFail() {
        RefreshUtils.noEmpty(adapter, lvBook);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Ends load-more on the old list while page 1 reloads. The true argument hides the
        // load-more footer rather than showing an end message.
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        mPresenter.signUser(pageNumber,bean.getId());
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // Clears the pull-to-refresh indicator before requesting the next page.
        swipeBook.setRefreshing(false);
        pageNumber++;
        mPresenter.signUser(pageNumber,bean.getId());
    }
}
