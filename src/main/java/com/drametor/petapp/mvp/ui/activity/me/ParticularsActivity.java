/*
 * Shows the account statement a page at a time, optionally limited to a date range picked in
 * TimeActivity. pageNumber, startTime and endTime form the query that every getParticulars call
 * sends. The first load, a refresh and a new range all use page 1, and load-more raises it.
 * onSucess merges each answer into the adapter, while onFail steps a later page back so it can be
 * asked for again.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerParticularsComponent;
import com.drametor.petapp.mvp.contract.ParticularsContract;
import com.drametor.petapp.mvp.http.entity.me.FinanceEntity;
import com.drametor.petapp.mvp.presenter.ParticularsPresenter;
import com.drametor.petapp.mvp.ui.activity.shop.TimeActivity;
import com.drametor.petapp.mvp.ui.adapter.FinanceAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * 账单明细: the account statement, paged. 筛选 opens TimeActivity in date mode ("type" = true) and
 * the chosen "start"/"end" dates limit the list; with no dates the whole statement is listed.
 */
public class ParticularsActivity extends BaseSupportActivity<ParticularsPresenter> implements ParticularsContract.View {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.lv_particulars)
    RecyclerView lvParticulars;
    @BindView(R.id.swipe_particulars)
    SwipeRefreshLayout swipeParticulars;

    private FinanceAdapter adapter;
    /**
     * 1-based page of the latest request; onSucess and onFail both read it.
     */
    private int pageNumber = 1;
    /**
     * Empty strings mean no date limit until TimeActivity returns a range; onRefresh keeps any
     * range already chosen.
     */
    private String startTime = "";
    private String endTime = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerParticularsComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_particulars;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("账单明细");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("筛选");
        // The range label stays hidden until a range is chosen.
        tvTime.setVisibility(View.GONE);
        RefreshUtils.initList(lvParticulars, 1);
        adapter = new FinanceAdapter();
        lvParticulars.setAdapter(adapter);
        swipeParticulars.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvParticulars);
        mPresenter.getParticulars(pageNumber, startTime, endTime);
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        Intent intent = new Intent(this, TimeActivity.class);
        intent.putExtra("type", true);
        // Request 1001 is matched in onActivityResult, where RESULT_OK with data sets the range.
        startActivityForResult(intent, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent leaves the current range and list as they were.
        if (resultCode == RESULT_OK && requestCode == 1001 && data != null) {
            startTime = data.getStringExtra("start");
            endTime = data.getStringExtra("end");
            tvTime.setVisibility(View.VISIBLE);
            // Shows the two strings joined by 至, exactly as TimeActivity returned them.
            tvTime.setText(String.format("%s 至 %s", startTime, endTime));
            // A new range restarts paging, so the next answer replaces the list.
            pageNumber = 1;
            mPresenter.getParticulars(pageNumber, startTime, endTime);
        }
    }

    @Override
    public void onRefresh() {
        // Hides the load-more footer while page 1 reloads.
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        mPresenter.getParticulars(pageNumber, startTime, endTime);
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the pull spinner so a refresh and a load-more are not shown at the same time.
        swipeParticulars.setRefreshing(false);
        pageNumber++;
        mPresenter.getParticulars(pageNumber, startTime, endTime);
    }

    /**
     * Page 1 replaces the list; a later empty page ends loading more.
     */
    @Override
    public void onSucess(List<FinanceEntity> finances) {
        if (pageNumber == 1) {
            adapter.setNewData(finances);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            if (finances == null || finances.size() == 0) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(finances);
        }
        adapter.loadMoreComplete();
        RefreshUtils.noEmpty(adapter, lvParticulars);
    }

    @Override
    public void onFail() {
        // A failed later page is asked for again on the next scroll.
        if (pageNumber > 1) {
            // Example: page 3 fails, pageNumber goes back to 2, and the next load-more asks for 3
            // again; a failed page 1 leaves pageNumber at 1.
            pageNumber--;
            // Marking the load complete lets the footer trigger again.
            adapter.loadMoreComplete();
        }
        RefreshUtils.noEmpty(adapter, lvParticulars);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Stops the pull spinner after any load.
        swipeParticulars.setRefreshing(false);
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
