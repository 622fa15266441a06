/*
 * Lists service orders page by page for either the user or a shop, chosen by the int extra "type",
 * and lets a row be cancelled, paid, rated or opened. getOrder sends the request for the current
 * pageNumber with type 1 and state "all". onSucess(List) replaces or appends the rows. onSucess()
 * and a RESULT_OK return from request 1001 reload from page 1. Pull-to-refresh resets pageNumber
 * and load-more raises it, each before calling getOrder. A userType other than 0 or 1 sends no
 * request.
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
import com.drametor.petapp.di.component.DaggerServiceOrderComponent;
import com.drametor.petapp.mvp.contract.ServiceOrderContract;
import com.drametor.petapp.mvp.http.entity.order.CreateOrderEntity;
import com.drametor.petapp.mvp.http.entity.order.OrderServiceEntity;
import com.drametor.petapp.mvp.presenter.ServiceOrderPresenter;
import com.drametor.petapp.mvp.ui.activity.home.PayActivity;
import com.drametor.petapp.mvp.ui.activity.me.EvaluteActivity;
import com.drametor.petapp.mvp.ui.activity.me.ServiceOrderInfoActivity;
import com.drametor.petapp.mvp.ui.adapter.ServiceOrderAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ConfirmDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class ServiceOrderActivity extends BaseSupportActivity<ServiceOrderPresenter>
        implements ServiceOrderContract.View, ServiceOrderAdapter.ServiceListener {

    @BindView(R.id.lv_service)
    RecyclerView lvService;
    @BindView(R.id.swipe_service)
    SwipeRefreshLayout swipeService;

    ServiceOrderAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerServiceOrderComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_service_order;
    }

    /**
     * 0 means the user's own orders and 1 means the shop's orders. It is 0 when the extra is
     * missing.
     */
    private int userType;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        userType = getIntent().getIntExtra("type", 0);
        setTitle("服务订单");
        RefreshUtils.initList(lvService, 8);
        adapter = new ServiceOrderAdapter();
        // Only a userType of 1 puts the adapter in shop mode.
        adapter.setShop(userType == 1);
        lvService.setAdapter(adapter);
        adapter.setServiceListener(this);
        swipeService.setOnRefreshListener(this);
        adapter.setOnLoadMoreListener(this,lvService);
        // The first load runs after the adapter and listeners are set, so its answer is shown and
        // paged.
        getOrder();
    }

    private void getOrder() {
        if(userType == 0){
            mPresenter.getOrder(pageNumber, type, this.state);
        }else if(userType==1){
            mPresenter.getShopOrder(pageNumber, type, this.state);
        }
    }
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        hide();
        swipeService.setRefreshing(false);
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

    private int pageNumber = 1;
    /**
     * Neither state nor type is changed anywhere in this activity, so every request asks for state
     * "all" and type 1.
     */
    private String state = "all";//订单状态
    private int type = 1;
    @Override
    public void onSucess(List<OrderServiceEntity> result) {
        // On page 1 the result replaces the rows, and load-more is turned off when the rows do not
        // fill the list. On later pages, an empty result ends paging before loadMoreComplete runs.
        if (pageNumber == 1) {
            adapter.setNewData(result);
            adapter.disableLoadMoreIfNotFullPage();
        } else {
            if (result == null || result.size() == 0) {
                adapter.loadMoreEnd();
                return;
            } else {
                adapter.addData(result);
            }
        }
        adapter.loadMoreComplete();
        RefreshUtils.noEmpty(adapter,lvService);
    }

    /**
     * Restarts from page 1 so the whole list is fetched again rather than appended.
     */
    @Override
    public void onSucess() {
        pageNumber = 1;
        getOrder();
    }

    @Override
    public void onFail() {
        RefreshUtils.noEmpty(adapter,lvService);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Ends any pending load-more before the reset, so that paging starts cleanly at page 1.
        adapter.loadMoreEnd(true);
        pageNumber = 1;
        getOrder();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        swipeService.setRefreshing(false);
        // Raises the page number before the request, and onSucess appends the result because the
        // page is no longer 1.
        pageNumber++;
        getOrder();
    }

    @Override
    public void cancel(OrderServiceEntity entity) {
        // The order is cancelled only when the right-hand button is pressed, because the left
        // button has no listener. show() displays loading while the cancel request runs.
        ConfirmDialog.showDialog(this, "温馨提示", "您确认取消订单吗?", "取消", "确定",
                null, new ConfirmDialog.OnRightListener() {
                    @Override
                    public void onClick(ConfirmDialog dialog) {
                        show();
                        mPresenter.cancel("" + entity.getId());
                    }
                });
    }

    @Override
    public void pay(OrderServiceEntity entity) {
        // Copies the fields needed for payment into a CreateOrderEntity and turns the numeric ids
        // into strings, then hands it to PayActivity under "extra".
        CreateOrderEntity orderEntity =  new CreateOrderEntity();
        orderEntity.setId(""+entity.getId());
        orderEntity.setMoney(entity.getMoney());
        orderEntity.setOrder_number(entity.getOrder_number());
        orderEntity.setShop_id(""+entity.getShop_id());
        orderEntity.setUser_id(""+entity.getUser_id());
        final Bundle bundle =  new Bundle();
        bundle.putParcelable("extra",orderEntity);
        UIUtils.jumpToPage(PayActivity.class,bundle);
    }

    @Override
    public void evalute(OrderServiceEntity entity) {
        Bundle bundle =  new Bundle();
        bundle.putParcelable("extra",entity);
        // Passes type 1 with the order so the evaluation screen receives it under "type".
        bundle.putInt("type",1);
        UIUtils.jumpToPage(bundle,this, EvaluteActivity.class,1001);
    }

    @Override
    public void see(OrderServiceEntity entity) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("extra", entity);
        // Passes userType on, so the detail screen gets the same user or shop mode as this list.
        bundle.putInt("type",userType);
        UIUtils.jumpToPage(bundle, this, ServiceOrderInfoActivity.class, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1001 is used by both evalute and see, so a successful return from either reloads
        // page 1.
        if(resultCode == RESULT_OK&&requestCode == 1001){
            pageNumber = 1;
            getOrder();
        }
    }
}
