/*
 * Runs a paged store search by keyword with pull-to-refresh, plus a tag row of saved keywords. A
 * search from the keyboard, the search button or a history tag goes through search. That method
 * checks the text, saves it, hides the tags and keyboard, and asks for page 1; refresh and
 * load-more reuse the stored keyword and move pageNumber. The presenter replies with showStore or
 * onFail, which read pageNumber to replace, append or roll back the list.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerSearchComponent;
import com.drametor.petapp.manage.LocationManeger;
import com.drametor.petapp.mvp.contract.SearchContract;
import com.drametor.petapp.mvp.http.entity.home.StoreEntity;
import com.drametor.petapp.mvp.presenter.SearchPresenter;
import com.drametor.petapp.mvp.ui.adapter.HomeAdapter;
import com.drametor.petapp.mvp.ui.adapter.TagSearchAdapter;
import com.drametor.petapp.sql.SearchHistoryModel;
import com.drametor.petapp.sql.SearchHistoryUtil;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.widget.MyToast;
import com.drametor.petapp.widget.tag.FlowTagLayout;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

/**
 * 搜索: finds stores by name with the home store query; rows open StoreActivity as on the home
 * tab. Until a search runs it shows the saved keywords, newest first; a tap searches one again.
 */
public class SearchActivity extends BaseSupportActivity<SearchPresenter> implements SearchContract.View {

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.lv_search)
    RecyclerView lvSearch;
    @BindView(R.id.swipe_search)
    SwipeRefreshLayout swipeSearch;
    @BindView(R.id.tag_history)
    FlowTagLayout tagHistory;
    HomeAdapter adapter;
    private int pageNumber = 1;
    /**
     * Last submitted text, not the live box text. Refresh and load-more reuse it, so editing the
     * box alone changes nothing until the next search.
     */
    private String keyword = "";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RefreshUtils.initList(lvSearch, 1);
        adapter = new HomeAdapter();
        lvSearch.setAdapter(adapter);
        swipeSearch.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvSearch);
        // Either the keyboard's search action or ENTER on key-down runs search; returning true
        // marks the action as handled.
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH
                    || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN)) {
                search();
                return true;
            }
            return false;
        });
        // History is read once here; keywords saved later do not appear in the tags until the
        // screen is opened again.
        List<SearchHistoryModel> history = SearchHistoryUtil.getAll(this);
        tagHistory.setTagCheckedMode(1);
        tagHistory.setAdapter(new TagSearchAdapter(history, this));
        tagHistory.setOnTagSelectListener((parent, position, selectedList) -> {
            // position indexes the same list the adapter was built from, so the tapped tag and the
            // keyword match.
            etSearch.setText(history.get(position).getKeyword());
            search();
        });
        tagHistory.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
    }

    /**
     * A new search always starts again at page 1; its keyword is saved to the history.
     */
    private void search() {
        // Surrounding spaces are dropped, so a box holding only spaces counts as empty.
        String text = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            MyToast.show("请输入搜索内容");
            return;
        }
        // keyword changes only after the empty check, so an empty submit keeps the last search for
        // refresh and paging.
        keyword = text;
        SearchHistoryUtil.save(this, text);
        // The tags stay hidden after the first search; nothing here shows them again.
        tagHistory.setVisibility(View.GONE);
        KeyboardUtils.hideSoftInput(this);
        // Reset before the request so showStore replaces the old results instead of appending.
        pageNumber = 1;
        getList();
    }

    /**
     * Same query as the home list with the default category (-1) and no type filter, sorted by
     * distance from the saved location; the search text goes in the key slot.
     */
    private void getList() {
        mPresenter.getStore(pageNumber, -1, "", keyword, LocationManeger.getLng(), LocationManeger.getLat(), 1, "");
    }

    @OnClick({R.id.iv_back, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_search:
                search();
                break;
        }
    }

    @Override
    public void hideLoading() {
        swipeSearch.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Nothing has been searched yet, so there is nothing to reload.
        if (TextUtils.isEmpty(keyword)) {
            swipeSearch.setRefreshing(false);
            return;
        }
        // Hides the load-more footer while page 1 reloads.
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        getList();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        swipeSearch.setRefreshing(false);
        pageNumber++;
        getList();
    }

    @Override
    public void showStore(List<StoreEntity> data) {
        if (pageNumber == 1) {
            adapter.setNewData(data);
            // Turns load-more off when page 1 does not fill the list, so short results never ask
            // for page 2.
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            if (data == null || data.size() == 0) {
                // An empty later page ends paging; returning skips loadMoreComplete and the
                // empty-view check.
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(data);
        }
        adapter.loadMoreComplete();
        RefreshUtils.noEmpty(adapter, lvSearch);
    }

    @Override
    public void onFail() {
        if (pageNumber > 1) {
            // For example, a failed page 3 sets pageNumber to 2, so the next load-more asks for
            // page 3 again; a failed page 1 stays at 1.
            pageNumber--;
            adapter.loadMoreComplete();
        }
        RefreshUtils.noEmpty(adapter, lvSearch);
    }
}
