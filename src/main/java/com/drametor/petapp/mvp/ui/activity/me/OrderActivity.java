/*
 * Shows the user's goods orders a page at a time, filtered by the selected tab. pageNumber and
 * state form the shared query that every getOrder call sends together with type. A reload resets
 * pageNumber to 1 first, while load-more raises it. Answers come back through onSucess(list),
 * which replaces the list on page 1 and appends later pages. OrderAdapter's row actions either
 * call the presenter directly (cancel, altert, sureCome) or open another screen. The no-argument
 * onSucess, result 1001 and an OrderEvent on the bus each reload the first page.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.config.OrderType;
import com.drametor.petapp.di.component.DaggerOrderComponent;
import com.drametor.petapp.event.OrderEvent;
import com.drametor.petapp.mvp.contract.OrderContract;
import com.drametor.petapp.mvp.http.entity.order.CreateOrderEntity;
import com.drametor.petapp.mvp.http.entity.order.OrderServiceEntity;
import com.drametor.petapp.mvp.presenter.OrderPresenter;
import com.drametor.petapp.mvp.ui.activity.home.PayActivity;
import com.drametor.petapp.mvp.ui.adapter.OrderAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ConfirmDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的订单: the user's goods orders in tabs by state. The int extra "id" picks the first tab:
 * -1 all (also when absent), 0 to pay, 1 to ship, 2 to receive, 3 to review, 4 after-sale.
 */
public class OrderActivity extends BaseSupportActivity<OrderPresenter> implements OrderContract.View, OrderAdapter.ServiceListener {

    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    @BindView(R.id.lv_order)
    RecyclerView lvOrder;
    @BindView(R.id.swipe_order)
    SwipeRefreshLayout swipeOrder;
    /**
     * Created in initData; it both shows and pages the orders, with this activity as its load-more
     * and row-action listener.
     */
    OrderAdapter adapter;

    /**
     * 1-based page of the latest request; onSucess(list) reads it to choose between replacing and
     * appending, so it must be set before each getOrder call.
     */
    private int pageNumber = 1;

    /**
     * Order type sent with every request: goods orders.
     */
    private int type = OrderType.GOODS_ORDER;

    /**
     * Tab captions; a tab's position indexes both this list and states, so the two must keep the
     * same length and order.
     */
    private List<String> title = Arrays.asList("全部", "待付款", "待发货", "待收货", "待评价", "售后");
    /**
     * Server order state of each tab, in the order of title.
     */
    private List<String> states = Arrays.asList("all", "0", "1", "2", "3", "4");

    /**
     * The current tab's server state, sent with each request.
     */
    private String state = "all";

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的订单");
        RefreshUtils.initList(lvOrder, 8);
        tabOrder.setTabMode(TabLayout.MODE_FIXED);
        adapter = new OrderAdapter();
        lvOrder.setAdapter(adapter);
        adapter.setServiceListener(this);
        swipeOrder.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvOrder);
        for (String s : title) {
            tabOrder.addTab(tabOrder.newTab().setText(s));
        }
        // Shifts the extra by one to get a tab index: -1, the default, becomes tab 0 全部, and 3
        // becomes tab 4 待评价.
        int index = getIntent().getIntExtra("id", -1) + 1;
        // Out-of-range values, for example 9 (index 10, with only 6 tabs), fall back to the all
        // tab instead of throwing in states.get.
        if (index < 0 || index >= title.size()) index = 0;
        state = states.get(index);
        TabLayout.Tab tab = tabOrder.getTabAt(index);
        // getTabAt returns null for an index with no tab, so select is guarded.
        if (tab != null) tab.select();
        // The first page loads before the tab listener is attached, so selecting the start tab
        // above does not send a second request.
        mPresenter.getOrder(pageNumber, type, state);
        tabOrder.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs starts over at page 1 for the new state.
                pageNumber = 1;
                state = states.get(tab.getPosition());
                mPresenter.getOrder(pageNumber, type, state);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            // Reselecting the current tab does nothing; pull-to-refresh reloads it instead.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        swipeOrder.setRefreshing(false);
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
    public void onSucess(List<OrderServiceEntity> list) {
        // Example: after onRefresh pageNumber is 1, so the answer replaces the list; after the
        // second load-more it is 3, and a non-empty answer is appended.
        if (pageNumber == 1) {
            adapter.setNewData(list);
            // Load-more is turned off when the first page is too short to fill the list.
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            if (list == null || list.size() == 0) {
                // An empty later page marks the end of the data; returning skips loadMoreComplete
                // and the noEmpty call.
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(list);
        }
        adapter.loadMoreComplete();
        RefreshUtils.noEmpty(adapter, lvOrder);
    }

    @Override
    public void onSucess() {
        // A state-changing action is answered by reloading the first page of the current tab.
        pageNumber = 1;
        mPresenter.getOrder(pageNumber, type, state);
    }

    @Override
    public void onFail() {
        RefreshUtils.noEmpty(adapter, lvOrder);
    }

    @Override
    public void onRefresh() {
        // Ends load-more with the footer hidden, so it cannot fire while page 1 reloads.
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        mPresenter.getOrder(pageNumber, type, state);
    }

    @Override
    public void onLoadMoreRequested() {
        // Stops the refresh spinner so the two kinds of loading are not shown at the same time.
        swipeOrder.setRefreshing(false);
        pageNumber++;
        mPresenter.getOrder(pageNumber, type, state);
    }

    @Override
    public void cancel(OrderServiceEntity entity) {
        // The order id goes to the presenter as a string, and only after the user confirms.
        ConfirmDialog.showDialog(this, "温馨提示", "您确认取消订单吗?", "取消", "确定", null,
                dialog -> mPresenter.cancel(entity.getId() + ""));
    }

    @Override
    public void del(OrderServiceEntity entity) {

    }

    @Override
    public void pay(OrderServiceEntity entity) {
        // Rebuilds the payment request from the row: the id, shop id and user id become strings,
        // and the money and order number are copied.
        CreateOrderEntity createOrderEntity = new CreateOrderEntity();
        createOrderEntity.setId(entity.getId() + "");
        createOrderEntity.setMoney(entity.getMoney());
        createOrderEntity.setOrder_number(entity.getOrder_number());
        createOrderEntity.setShop_id(entity.getShop_id() + "");
        createOrderEntity.setUser_id(entity.getUser_id() + "");
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra", createOrderEntity);
        UIUtils.jumpToPage(PayActivity.class, bundle);
    }

    @Override
    public void evalute(OrderServiceEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra", entity);
        // type is sent to the review screen as 0.
        bundle.putInt("type", 0);
        UIUtils.jumpToPage(bundle, this, EvaluteActivity.class, 1001);
    }

    @Override
    public void altert(OrderServiceEntity entity) {
        // Sent at once, with no confirm dialog, unlike cancel and sureCome.
        mPresenter.alert(entity.getId() + "");
    }

    @Override
    public void sureCome(OrderServiceEntity entity) {
        ConfirmDialog.showDialog(this, "温馨提示", "您确认收货吗?", "取消", "确定", null,
                dialog -> mPresenter.sureCome(entity.getId() + ""));
    }

    @Override
    public void applySale(OrderServiceEntity orderEntity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra", orderEntity);
        // Uses the same request 1001 as the review screen.
        UIUtils.jumpToPage(bundle, this, SaleActivityActivity.class, 1001);
    }

    /**
     * The review and after-sale screens both use request 1001; RESULT_OK from either reloads.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            pageNumber = 1;
            mPresenter.getOrder(pageNumber, type, state);
        }
    }

    @Subscribe
    public void onEvent(OrderEvent event) {
        pageNumber = 1;
        mPresenter.getOrder(pageNumber, type, state);
    }
}
