/*
 * Shows the user's favourites as a paged list with pull-to-refresh and load-more. pageNumber is
 * the shared cursor: initData, onRefresh and the CollectEvent handler set it to 1, and
 * onLoadMoreRequested moves it forward. The presenter's answer arrives in onSucess or onFail. Both
 * read pageNumber to decide whether to replace or append rows, and onFail also uses it to roll
 * back a failed page. The HomeAdapter is flagged with setCollect(true) before it is attached to
 * the list.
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
import com.drametor.petapp.di.component.DaggerCollectComponent;
import com.drametor.petapp.event.CollectEvent;
import com.drametor.petapp.mvp.contract.CollectContract;
import com.drametor.petapp.mvp.http.entity.home.StoreEntity;
import com.drametor.petapp.mvp.presenter.CollectPresenter;
import com.drametor.petapp.mvp.ui.adapter.HomeAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class CollectActivity extends BaseSupportActivity<CollectPresenter> implements CollectContract.View {


    @BindView(R.id.lv_collect)
    RecyclerView lvCollect;
    @BindView(R.id.swipe_collect)
    SwipeRefreshLayout swipeCollect;


    HomeAdapter adapter;
    /**
     * The page that was last requested. A value of 1 means the next result replaces the list; any
     * higher value means the result is appended.
     */
    private int pageNumber=1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerCollectComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_collect;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的收藏");
        RefreshUtils.initList(lvCollect,1);
        adapter=new HomeAdapter();
        adapter.setCollect(true);
        lvCollect.setAdapter(adapter);
        swipeCollect.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this,lvCollect);
        mPresenter.collect(pageNumber);
    }

    @Override
    public void onRefresh() {
        // Load more is ended before page 1 is requested again, so the footer does not ask for
        // another page while the list is being replaced.
        adapter.loadMoreEnd(true);
        pageNumber=1;
        mPresenter.collect(pageNumber);
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the pull-to-refresh spinner so that both loading indicators are not shown at the
        // same time.
        swipeCollect.setRefreshing(false);
        // Raised before the request and lowered again in onFail, so a failed page 3 is asked
        // for again on the next scroll.
        pageNumber++;
        mPresenter.collect(pageNumber);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Clears the pull-to-refresh spinner when the presenter reports that a request has
        // finished.
        swipeCollect.setRefreshing(false);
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
    public void onSucess(List<StoreEntity> list) {
        // On page 1 the rows are replaced, and disableLoadMoreIfNotFullPage turns load more off
        // when they do not fill the screen. On page 3, a null or empty list marks the end and
        // returns before loadMoreComplete; a non-empty list is appended.
        if(pageNumber==1){
            adapter.setNewData(list);
            adapter.disableLoadMoreIfNotFullPage();
        }else{
            if(list==null || list.size()==0){
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(list);
        }
        adapter.loadMoreComplete();
        RefreshUtils.noEmpty(adapter,lvCollect);
    }

    @Override
    public void onFail() {
        // A failure on page 1 leaves the list as it was. On a higher page the counter steps back
        // by one, for example from 3 to 2, and the footer is put into its failed state.
        if(pageNumber>1){
            pageNumber--;
            adapter.loadMoreFail();
        }
        RefreshUtils.noEmpty(adapter,lvCollect);
    }

    @Subscribe
    public void onEvent(CollectEvent event) {
        pageNumber=1;
        mPresenter.collect(pageNumber);
    }

}
