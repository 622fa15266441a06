/*
 * Shows the shop's product orders as a paged list filtered by a row of tabs, and lets the user
 * confirm actions on an order. initData creates six tabs, connects the adapter, pull-to-refresh
 * and load-more to this activity, and requests page 1. Each tab change turns the tab position into
 * a state code and reloads from page 1. pageNumber, type and state are shared by every request;
 * the presenter answers through onSucess with a list, onSucess with no list (which reloads page
 * 1), or onFail.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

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
import com.drametor.petapp.di.component.DaggerShopOrderComponent;
import com.drametor.petapp.mvp.contract.ShopOrderContract;
import com.drametor.petapp.mvp.http.entity.order.OrderServiceEntity;
import com.drametor.petapp.mvp.presenter.ShopOrderPresenter;
import com.drametor.petapp.mvp.ui.adapter.OrderShopAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.widget.ConfirmDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.Arrays;
import java.util.List;

/**
 * <pre>
 *     desc   : 商品订单
 * </pre>
 */
public class ShopOrderActivity extends BaseSupportActivity<ShopOrderPresenter> implements ShopOrderContract.View, OrderShopAdapter.ServiceListener {

    @BindView(R.id.lv_order)
    RecyclerView lvOrder;
    @BindView(R.id.swipe_order)
    SwipeRefreshLayout swipeOrder;
    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    /**
     * The page being requested: page 1 replaces the list in onSucess, and any higher page is
     * appended to it.
     */
    private int pageNumber=1;
    // order state filter sent to the server, "all" for every state
    private String state="all";

    /**
     * Sent unchanged with every request; no code in this class changes it.
     */
    private int type=0;
    /**
     * Tab labels in display order; onTabSelected picks the state code from a tab's position, not
     * from its label.
     */
    private List<String> title = Arrays.asList("全部订单","待买家付款","待发货","待收货","售后","已完成");

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShopOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    OrderShopAdapter adapter;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_order;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("商品订单");
        RefreshUtils.initList(lvOrder,8);

        for (String s : title) {
            tabOrder.addTab(tabOrder.newTab().setText(s));
        }
        adapter = new OrderShopAdapter();
        lvOrder.setAdapter(adapter);
        adapter.setServiceListener(this);
        // This activity is both the refresh listener and the load-more listener, through its
        // onRefresh and onLoadMoreRequested overrides.
        swipeOrder.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this,lvOrder);

        // The tab listener is attached only after the tabs are added, so selecting the first tab
        // automatically sends no request; this call is the only initial load.
        mPresenter.getOrder(pageNumber,type,state);
        tabOrder.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Any filter change starts again at page 1, so the answer replaces the list
                // instead of being appended to it.
                pageNumber=1;
                // Maps tab position to state code: for example, tab 3 sends "2" and tab 4 sends
                // "4". A position above 5 keeps the previous state.
                if (position == 0 ){
                    state="all";
                }else if (position == 1){
                    state="0";
                }else if (position == 2){
                    state="1";
                }else if (position == 3){
                    state="2";
                }else if (position == 4){
                    state="4";
                }else if (position == 5){
                    state="5";
                }

                mPresenter.getOrder(pageNumber,type,state);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public void showLoading() {
        show();
    }

    @Override
    public void hideLoading() {
        // Also stops the pull-to-refresh spinner, so a refresh ends visibly whether the request
        // succeeds or fails.
        hide();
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
        // For page 1, the data is replaced, and load-more is turned off when the result does not
        // fill the screen.
        if (pageNumber == 1) {
            adapter.setNewData(list);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            // An empty later page marks the end of the list; the early return skips
            // loadMoreComplete, and pageNumber stays at the empty page.
            if (list == null || list.size() == 0){
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(list);
        }

        // Reached for page 1 and for any later page that is not empty, so the empty-view helper
        // always sees the updated data.
        adapter.loadMoreComplete();
        RefreshUtils.noEmpty(adapter,lvOrder);
    }

    @Override
    public void onSucess() {
        // Fetches the current tab again from page 1 with the same filter.
        pageNumber=1;
        mPresenter.getOrder(pageNumber,type,state);
    }

    @Override
    public void onFail() {
        // Moves back from the page that failed, so the next load-more asks for the same page
        // again; a failed page 1 changes nothing.
        if (pageNumber > 1) {
            pageNumber--;
            adapter.loadMoreFail();
        }
        RefreshUtils.noEmpty(adapter,lvOrder);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Load-more is ended during a refresh, and the presenter drops the answer of a page still
        // pending, so a page append cannot mix with the reloaded first page.
        adapter.loadMoreEnd(true);
        pageNumber=1;
        mPresenter.getOrder(pageNumber,type,state);
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // Stops any pull-to-refresh spinner while a page is being appended.
        swipeOrder.setRefreshing(false);
        // The page number goes up before the request is sent, and onFail moves it back down if the
        // request fails.
        pageNumber++;
        mPresenter.getOrder(pageNumber,type,state);
    }

    @Override
    public void cancel(OrderServiceEntity entity) {
        ConfirmDialog.showDialog(this, "温馨提示", "您确认取消订单吗?", "取消", "确定",
                null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        // The id is turned into a string by concatenation, and the request goes
                        // out only when the right-hand confirm button is pressed.
                        mPresenter.cancel(entity.getId()+"");
                    }
                });

    }

    @Override
    public void sureSend(OrderServiceEntity entity) {
        ConfirmDialog.showDialog(this, "温馨提示", "您确认发货吗?", "取消", "确定",
                null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        mPresenter.sureSend(entity.getId()+"");
                    }
                });
    }

    @Override
    public void agree(OrderServiceEntity entity) {
        ConfirmDialog.showDialog(this, "温馨提示", "您确认同意售后吗?", "取消", "确定",
                null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        // Agree and refuse both call isAgree and differ only in the second
                        // argument: 1 here and 2 in refued.
                        mPresenter.isAgree(entity.getId()+"",1);
                    }
                });
    }

    @Override
    public void refued(OrderServiceEntity entity) {
        ConfirmDialog.showDialog(this, "温馨提示", "您确认拒绝售后吗?", "取消", "确定",
                null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        mPresenter.isAgree(entity.getId()+"",2);
                    }
                });
    }
}
