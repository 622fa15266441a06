/*
 * Searches one shop's services by keyword and lists the results with paged loading. initData reads
 * the shop id from the "id" extra and wires up the adapter and the Enter key. Every search or
 * load-more request goes through getGoodList to the presenter, which answers in onSucess or
 * onFail. The fields pageNumber and keyword are shared by the key handler, the load-more callback
 * and onSucess. A new search must therefore reset pageNumber to 1 before it asks, or its results
 * would be appended to the old list.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerServiceComponent;
import com.drametor.petapp.mvp.contract.ServiceContract;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.http.entity.service.ServiceEntity;
import com.drametor.petapp.mvp.presenter.ServicePresenter;
import com.drametor.petapp.mvp.ui.adapter.ServiceAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class SearchServiceActivity extends BaseSupportActivity<ServicePresenter> implements ServiceContract.View {

    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.iv_back)
    TextView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.lv_search)
    RecyclerView lvSearch;
    @BindView(R.id.swipe_search)
    SwipeRefreshLayout swipeSearch;
    ServiceAdapter serviceAdapter;
    /**
     * Page being requested; 1 makes the next answer replace the list, and any higher value appends
     * to it.
     */
    private int pageNumber = 1;
    private String keyword = "";//搜索商品
    /**
     * Shop whose services are searched; it is 0 when the starting intent has no "id" extra.
     */
    private int shopId;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerServiceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        shopId = getIntent().getIntExtra("id",0);
        RefreshUtils.initList(lvSearch);
        serviceAdapter = new ServiceAdapter();
        lvSearch.setAdapter(serviceAdapter);
        // Load more bumps the page before it asks, so after a first search the next scroll
        // requests page 2 with the same keyword.
        serviceAdapter.setOnLoadMoreListener(() -> {
            pageNumber++;
            getGoodList();
        }, lvSearch);
        // Only an Enter key-down starts a search. False for other keys or for an empty box lets
        // the EditText handle the event as usual, while true consumes it once the request is sent.
        etContent.setOnKeyListener((view, i, keyEvent) -> {
            if (i == KeyEvent.KEYCODE_ENTER && keyEvent.getAction() == KeyEvent.ACTION_DOWN) {//表示按确定键或者回车键
                keyword = etContent.getText().toString();
                if (TextUtils.isEmpty(keyword)) return false;
                pageNumber = 1;
                getGoodList();
                KeyboardUtils.hideSoftInput(this);
                return true;
            }
            return false;
        });
        ivBack.setOnClickListener(view -> {
            finish();
        });
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search_service;
    }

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

    }

    @Override
    public void onSucess(List<ServiceEntity> msgBeans) {
        // The first page replaces the whole list and turns load more off when the page does not
        // fill the screen.
        if (pageNumber == 1) {
            serviceAdapter.setNewData(msgBeans);
            serviceAdapter.disableLoadMoreIfNotFullPage();//没有第二页面的时候显示加载结束
        } else {
            // An empty or null later page ends paging and returns early, so loadMoreComplete and
            // the empty-view update are skipped for it.
            if (msgBeans == null || msgBeans.size() == 0) {
                serviceAdapter.loadMoreEnd();//显示加载结束
                return;
            } else {
                serviceAdapter.addData(msgBeans);
            }
        }
        serviceAdapter.loadMoreComplete();
        RefreshUtils.noEmpty(serviceAdapter, lvSearch);
    }

    @Override
    public void onFail() {
        // On failure only the empty view is refreshed; pageNumber stays where load more left it.
        RefreshUtils.noEmpty(serviceAdapter, lvSearch);
    }

    @Override
    public void onType(List<TypeEntity> typeList) {

    }


    private void getGoodList() {
        // shopId is sent as text, so 12 becomes "12"; pageNumber and keyword are whatever the last
        // search or scroll set.
        mPresenter.getGoods(pageNumber, 0, shopId+"", 1, keyword);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
