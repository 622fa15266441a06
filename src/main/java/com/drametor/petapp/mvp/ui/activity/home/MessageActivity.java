/*
 * Drives a paged, pull-to-refresh message list through the presenter. initData wires the swipe and
 * load-more callbacks to this activity and asks for page 1; refresh resets pageNumber to 1,
 * load-more advances it, and both go through getList, which calls the presenter only when logged
 * in. The presenter answers with message or onFail, which use pageNumber to decide whether to
 * replace, append or roll back, and a LoginEvent restarts from page 1.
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
import com.drametor.petapp.di.component.DaggerMessageComponent;
import com.drametor.petapp.event.LoginEvent;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.MessageContract;
import com.drametor.petapp.mvp.http.entity.home.MessageBean;
import com.drametor.petapp.mvp.presenter.MessagePresenter;
import com.drametor.petapp.mvp.ui.adapter.MessageAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.jess.arms.di.component.AppComponent;

import org.greenrobot.eventbus.Subscribe;

import java.util.List;

/**
 * 消息: the user's paged message list; a row opens MessageInfoActivity. Without a login the list
 * shows the login hint and nothing is requested.
 */
public class MessageActivity extends BaseSupportActivity<MessagePresenter> implements MessageContract.View {

    @BindView(R.id.lv_message)
    RecyclerView lvMessage;
    @BindView(R.id.swipe_message)
    SwipeRefreshLayout swipeMessage;
    MessageAdapter adapter;
    /**
     * Page last requested. message and onFail read it to tell a first page from a later one, so it
     * must change before the request goes out.
     */
    private int pageNumber = 1;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("消息");
        RefreshUtils.initList(lvMessage);
        adapter = new MessageAdapter();
        lvMessage.setAdapter(adapter);
        swipeMessage.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvMessage);
        getList();
    }

    private void getList() {
        if (AuthManager.isLogin()) {
            mPresenter.message(pageNumber);
        } else {
            // Stops any pull-to-refresh spinner, since no request will end it.
            swipeMessage.setRefreshing(false);
            RefreshUtils.noLogin(adapter, lvMessage);
        }
    }

    @Override
    public void hideLoading() {
        swipeMessage.setRefreshing(false);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Hides the load-more footer while page 1 reloads.
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        getList();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // Ends any pull-refresh spinner so only the load-more footer shows progress.
        swipeMessage.setRefreshing(false);
        pageNumber++;
        getList();
    }

    @Override
    public void message(List<MessageBean> messages) {
        // Page 1 replaces the list; an empty or null later page ends paging.
        if (pageNumber == 1) {
            adapter.setNewData(messages);
            // Turns load-more off when page 1 does not fill the screen, so a short list never asks
            // for page 2.
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            if (messages == null || messages.size() == 0) {
                // Shows the end-of-list footer; returning skips loadMoreComplete and noEmpty for
                // this page.
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(messages);
        }
        adapter.loadMoreComplete();
        RefreshUtils.noEmpty(adapter, lvMessage);
    }

    @Override
    public void onFail() {
        // A failed later page is asked for again on the next scroll.
        if (pageNumber > 1) {
            // A failed page 1 keeps pageNumber at 1, since there is no earlier page to fall back
            // to.
            pageNumber--;
            adapter.loadMoreComplete();
        }
        RefreshUtils.noEmpty(adapter, lvMessage);
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        // The user's list changes with the login, so the old pages are dropped and page 1 is
        // fetched.
        pageNumber = 1;
        getList();
    }
}
