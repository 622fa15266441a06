/*
 * Shows a paged list of comments with pull-to-refresh and load-more. The intent's "extra" value
 * picks which presenter query getList() sends, and pageNumber is the state shared by refresh,
 * load-more and the result handler. A refresh resets pageNumber to 1 and a load-more increments
 * it. onSucess then replaces the list for page 1 and appends for later pages.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerCommentComponent;
import com.drametor.petapp.mvp.contract.CommentContract;
import com.drametor.petapp.mvp.http.entity.circle.EvaluteEntity;
import com.drametor.petapp.mvp.presenter.CommentPresenter;
import com.drametor.petapp.mvp.ui.adapter.EvaluteAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

public class CommentActivity extends BaseSupportActivity<CommentPresenter> implements CommentContract.View {

    @BindView(R.id.lv_comment)
    RecyclerView lvComment;
    @BindView(R.id.swipe_comment)
    SwipeRefreshLayout swipeComment;
    EvaluteAdapter adapter;
    /**
     * Page to request next; 1 means the first page, so results replace the list instead of being
     * appended.
     */
    private int pageNumber = 1;
    private int shopId;
    /**
     * Selects the query in getList(): 0 and 1 send an item id with that type, 2 sends only the
     * shop id.
     */
    private int type;
    private int goodsId;
    private int serviceId;


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

        DaggerCommentComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);

    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_comment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RefreshUtils.initList(lvComment);
        setTitle("全部评论");

        // A missing extra reads as 0, so without "extra" the screen takes the type-0 branch.
        shopId = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("extra", 0);
        goodsId = getIntent().getIntExtra("type", 0);
        serviceId = getIntent().getIntExtra("type", 0);
        getList();
        adapter = new EvaluteAdapter();
        lvComment.setAdapter(adapter);
        // This activity serves as both the refresh and the load-more listener, and both paths end
        // in getList().
        swipeComment.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvComment);
    }

    private void getList() {
        // A type other than 0, 1 or 2 sends no request, so the list stays empty.
        if (type == 0) {
            mPresenter.commentList(pageNumber, shopId, goodsId, 0);
        } else if (type == 1) {
            mPresenter.commentList(pageNumber, shopId, serviceId, 1);
        } else if (type == 2) {
            mPresenter.commentList(pageNumber, shopId);
        }
    }

    /**
     * Messages from the presenter are not shown on this screen.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh spinner once a request ends.
        swipeComment.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Ends the load-more state before going back to page 1, so the footer does not keep asking
        // for the next page during the refresh.
        adapter.loadMoreEnd(true);

        pageNumber = 1;
        getList();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // Stops the refresh spinner so it and the load-more footer are not both active. Example:
        // after pages 1 and 2, pageNumber goes to 3 and page 3 is requested.
        swipeComment.setRefreshing(false);

        pageNumber++;
        getList();
    }

    @Override
    public void onSucess(List<EvaluteEntity> list) {
        // Page 1 replaces the data; if those rows don't fill the screen, load-more is turned off
        // because there is nothing to scroll to.
        if (pageNumber == 1) {
            adapter.setNewData(list);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            // An empty or null later page ends load-more and returns before loadMoreComplete();
            // pageNumber keeps the value of that empty page.
            if (list == null || list.size() == 0) {
                adapter.loadMoreEnd();
                return;
            }

            adapter.addData(list);
        }
        adapter.loadMoreComplete();

    }


}
