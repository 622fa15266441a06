/*
 * Lists platform orders in four status tabs with pull-to-refresh and paged loading. Selecting a
 * tab maps its position to a state code, resets to page 1 and requests that page, and
 * onSucess(list) then replaces the list on page 1 or appends later pages. Order actions arrive
 * from the adapter through ServiceListener. They either confirm and then call the presenter, or
 * open the pay, evaluate or after-sale pages. An OK result for request 1001, an OrderEvent or the
 * no-argument onSucess all reload page 1 of the current tab.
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
import com.drametor.petapp.di.component.DaggerOrderComponent;
import com.drametor.petapp.event.OrderEvent;
import com.drametor.petapp.mvp.contract.OrderContract;
import com.drametor.petapp.mvp.http.entity.order.CreateOrderEntity;
import com.drametor.petapp.mvp.http.entity.order.OrderServiceEntity;
import com.drametor.petapp.mvp.presenter.OrderPresenter;
import com.drametor.petapp.mvp.ui.activity.home.PayActivity;
import com.drametor.petapp.mvp.ui.activity.me.EvaluteActivity;
import com.drametor.petapp.mvp.ui.activity.me.SaleActivityActivity;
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
 * 平台订单
 */
public class PlatformOrderActivity extends BaseSupportActivity<OrderPresenter> implements OrderContract.View , OrderAdapter.ServiceListener {

    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    @BindView(R.id.lv_order)
    RecyclerView lvOrder;
    @BindView(R.id.swipe_order)
    SwipeRefreshLayout swipeOrder;
    OrderAdapter adapter;

    /**
     * Page to request next. A value of 1 means the next response replaces the list instead of
     * being appended.
     */
    private int pageNumber = 1;

    /**
     * State code of the selected tab; "0" matches tab 0, which is selected when the screen opens.
     */
    private String state = "0";

    /**
     * Fixed value sent with every order request.
     */
    private int type = 2;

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

    /**
     * The order of the titles must match the position-to-state mapping in the tab listener.
     */
    private List<String> title = Arrays.asList("待付款", "待发货", "待收货", "已完成");
    int index = -1;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        RefreshUtils.initList(lvOrder, 8);
        setTitle("我的订单");
        tabOrder.setTabMode(TabLayout.MODE_FIXED);
        adapter = new OrderAdapter();
        adapter.setPlatform(true);
        lvOrder.setAdapter(adapter);
        adapter.setServiceListener(this);
        // The activity itself is the refresh and load-more listener; see onRefresh and
        // onLoadMoreRequested.
        swipeOrder.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this, lvOrder);
        // The tabs are added before the selection listener is attached, so auto-selecting the
        // first tab does not send a second request alongside the explicit initial load.
        for (String s : title
        ) {
            tabOrder.addTab(tabOrder.newTab().setText(s));
        }
        mPresenter.getOrder(pageNumber,type,state);
        tabOrder.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions map 0→"0", 1→"1", 2→"2", 3→"5"; any other position leaves state
                // unchanged.
                int postion = tab.getPosition();
                pageNumber = 1;
                if (postion == 0) {
                    state = "0";
                }else if (postion ==1){
                    state = "1";
                }else if (postion ==2){
                    state = "2";
                }else if (postion ==3){
                    state = "5";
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
    }

    /**
     * Stops the pull-to-refresh spinner once a request finishes.
     */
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

    /**
     * Page 1 replaces the data and turns off load-more if the items do not fill the screen. On a
     * later page, a null or empty list ends paging and returns early, and pageNumber keeps the
     * value that returned nothing (for example 3).
     */
    @Override
    public void onSucess(List<OrderServiceEntity> list) {
        if (pageNumber == 1) {
            adapter.setNewData(list);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            if (list == null || list.size() == 0) {
                adapter.loadMoreEnd();
                return;
            }
            adapter.addData(list);
        }
        adapter.loadMoreComplete();
        RefreshUtils.noEmpty(adapter, lvOrder);
    }

    /**
     * Reloads page 1 of the current tab so the list reflects the result of the last order action.
     */
    @Override
    public void onSucess() {
        pageNumber = 1;
        mPresenter.getOrder(pageNumber,type,state);
    }
    @Override
    public void onFail() {
        RefreshUtils.noEmpty(adapter,lvOrder);
    }
    /**
     * Ends any pending load-more before requesting page 1, so a late page is not appended to the
     * refreshed list.
     */
    @Override
    public void onRefresh() {
        super.onRefresh();
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        mPresenter.getOrder(pageNumber,type,state);

    }
    /**
     * Stops the refresh spinner, then requests the next page; for example, pageNumber goes from 1
     * to 2.
     */
    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        swipeOrder.setRefreshing(false);
        pageNumber++;
        mPresenter.getOrder(pageNumber,type,state);
    }

    /**
     * Cancels only after confirmation; the numeric id is sent as a string.
     */
    @Override
    public void cancel(OrderServiceEntity entity) {
        ConfirmDialog.showDialog(this, "温馨提示", "您确认取消订单吗?", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                mPresenter.cancel(entity.getId()+"");
            }
        });
    }

    @Override
    public void del(OrderServiceEntity entity) {

    }

    /**
     * Copies the payment fields into a new CreateOrderEntity, turning the numeric ids into
     * strings, and passes it to PayActivity under "extra".
     */
    @Override
    public void pay(OrderServiceEntity entity) {
        CreateOrderEntity createOrderEntity = new CreateOrderEntity();
        createOrderEntity.setId(entity.getId()+"");
        createOrderEntity.setMoney(entity.getMoney());
        createOrderEntity.setOrder_number(entity.getOrder_number());
        createOrderEntity.setShop_id(entity.getShop_id()+"");
        createOrderEntity.setUser_id(entity.getUser_id()+"");
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra",createOrderEntity);
        UIUtils.jumpToPage(PayActivity.class,bundle);
    }

    /**
     * Uses request code 1001, so returning with RESULT_OK reloads the list.
     */
    @Override
    public void evalute(OrderServiceEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra",entity);
        bundle.putInt("type",0);
        UIUtils.jumpToPage(bundle,this, EvaluteActivity.class, 1001);
    }

    /**
     * Calls the presenter at once, with no confirmation dialog.
     */
    @Override
    public void altert(OrderServiceEntity entity) {
        mPresenter.alert(entity.getId()+"");
    }

    @Override
    public void sureCome(OrderServiceEntity entity) {
        ConfirmDialog.showDialog(this, "温馨提示", "您确认收货吗?", "取消", "确定", null, new ConfirmDialog.OnRightListener() {
            @Override
            public void onClick(ConfirmDialog dialog) {
                mPresenter.sureCome(entity.getId()+"");
            }
        });
    }

    @Override
    public void applySale(OrderServiceEntity orderEntity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra",orderEntity);
        UIUtils.jumpToPage(bundle,this, SaleActivityActivity.class, 1001);
    }

    /**
     * Evaluation and after-sale both use request code 1001; an OK result from either reloads page
     * 1.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode==RESULT_OK&&requestCode==1001){
            pageNumber = 1;
            mPresenter.getOrder(pageNumber,type,state);
        }
    }

    /**
     * Any OrderEvent received reloads page 1 of the current tab.
     */
    @Subscribe
    public void onEvent(OrderEvent event){
        pageNumber = 1;
        mPresenter.getOrder(pageNumber,type,state);
    }
}
