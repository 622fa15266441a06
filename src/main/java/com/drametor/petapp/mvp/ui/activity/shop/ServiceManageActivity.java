/*
 * Shows one shop's services as a category list beside a paged, searchable service list, and opens
 * AddServiceActivity to add or edit a service. initData reads the shop id and asks the presenter
 * for categories, and onType then selects the first category and requests its first page. Every
 * service request goes through getGoodList, which reads the shared fields pageNumber, typeEntity,
 * shopId and keyword, so these must be set before it is called. onSucess replaces the rows for
 * page 1 and appends them for later pages. Search, a category tap, pull-to-refresh and a RESULT_OK
 * return from request 1001 all restart at page 1.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.KeyboardUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerServiceManageComponent;
import com.drametor.petapp.mvp.contract.ServiceManageContract;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.http.entity.service.ServiceEntity;
import com.drametor.petapp.mvp.presenter.ServiceManagePresenter;
import com.drametor.petapp.mvp.ui.adapter.ServiceManageAdapter;
import com.drametor.petapp.mvp.ui.adapter.TypeAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.UIUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements ServiceCallBack so that a tapped service row in the adapter reaches onItemClick.
 */
public class ServiceManageActivity extends BaseSupportActivity<ServiceManagePresenter>
        implements ServiceManageContract.View,
        ServiceManageAdapter.ServiceCallBack
{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_add)
    TextView ivAdd;
    @BindView(R.id.lv_type)
    RecyclerView lvType;
    @BindView(R.id.lv_service)
    RecyclerView lvGoods;
    @BindView(R.id.swipe_service)
    SwipeRefreshLayout swipeGoods;
    /**
     * Replaced by the list passed to onType. Each entry's check flag controls which category
     * TypeAdapter shows as selected.
     */
    private List<TypeEntity> typeList = new ArrayList<>();
    ServiceManageAdapter serviceAdapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerServiceManageComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_service_manage;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The "id" extra must hold an integer string, because the next line but three parses it
        // with Integer.valueOf, which throws NumberFormatException for a null or non-numeric
        // value.
        shopId = getIntent().getStringExtra("id");
        RefreshUtils.initList(lvType);
        RefreshUtils.initList(lvGoods);
        // An alpha of 30 out of 255 leaves the search field's background mostly transparent.
        etSearch.getBackground().setAlpha(30);
        // Categories arrive later in onType, and onType makes the first service request, so the
        // service list stays empty until then.
        mPresenter.getGoodsType(1,Integer.valueOf(shopId));
        serviceAdapter = new ServiceManageAdapter();
        lvGoods.setAdapter(serviceAdapter);
        serviceAdapter.setCallBack(this);
        // Both listeners are this activity, which overrides onRefresh and onLoadMoreRequested
        // below to manage pageNumber.
        swipeGoods.setOnRefreshListener(this);
        serviceAdapter.setOnLoadMoreListener(this, lvGoods);
        // Only ENTER on ACTION_DOWN runs the search, so the key-up event does not fire a second
        // request. A search starts again from page 1.
        etSearch.setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                keyword = etSearch.getText().toString();
                //隐藏输键盘
                KeyboardUtils.hideSoftInput(this);
                pageNumber = 1;
                getGoodList();
                return true;
            }
            return false;
        });
    }
    /**
     * The selected category. It is null until onType picks one, and getGoodList sends nothing
     * while it is null.
     */
    TypeEntity typeEntity;

    @Override
    public void showLoading() {
        show();
    }

    @Override
    public void hideLoading() {
        hide();
        // Also stops the pull-to-refresh spinner, which otherwise keeps turning after the request
        // ends.
        swipeGoods.setRefreshing(false);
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

    @OnClick({R.id.iv_back, R.id.iv_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_add:
                // Request code 1001 is the one onActivityResult checks, and onItemClick uses it
                // too, so a successful add or edit both reload the list.
                UIUtils.jumpToPage(this, AddServiceActivity.class, 1001);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 1001 reloads the list. Backing out of the edit screen
        // leaves the list as it is.
        if(resultCode == RESULT_OK&&requestCode == 1001){
            pageNumber = 1;
            getGoodList();
        }
    }

    @Override
    public void onType(List<TypeEntity> typeEntities) {
        // typeList is the same list object as typeEntities, so the removal below also changes
        // typeEntities. Because of this, typeEntities.get(0) reads the first entry that remains:
        // ids [0, 5, 7] become [5, 7] and category 5 is selected.
        this.typeList = typeEntities;
        if (typeList.size() > 0) {
            // skip a leading entry with id 0
            if (typeList.get(0).getId() == 0) {
                typeList.remove(0);
            }
            // If the id 0 entry was the only one, no category is selected and no service request
            // is sent.
            if (typeList.isEmpty()) {
                return;
            }
            typeEntity = typeEntities.get(0);
            getGoodList();
            typeList.get(0).setCheck(true);
            TypeAdapter typeAdapter = new TypeAdapter();
            lvType.setAdapter(typeAdapter);
            typeAdapter.setNewData(typeList);
            // Marks only the tapped entry as checked, makes it the current category, reloads from
            // page 1, and resets the adapter data so the highlight is drawn again.
            typeAdapter.setOnItemClickListener((adapter, view, position) -> {
                for (int i = 0; i < adapter.getItemCount(); i++) {
                    if (position == i) {
                        typeList.get(i).setCheck(true);
                    } else {
                        typeList.get(i).setCheck(false);
                    }
                }
                typeEntity = typeList.get(position);
                pageNumber = 1;
                getGoodList();
                typeAdapter.setNewData(typeList);
            });
        }

    }

    /**
     * One-based. onLoadMoreRequested raises it before each request, and every other reload sets it
     * back to 1.
     */
    private int pageNumber = 1;



    @Override
    public void onSucess(List<ServiceEntity> result) {
        // On page 1 the result replaces the rows, even when it is empty.
        // disableLoadMoreIfNotFullPage stops load-more when the rows do not fill the list.
        if (pageNumber == 1) {
            serviceAdapter.setNewData(result);
            serviceAdapter.disableLoadMoreIfNotFullPage();
        } else {
            // On a later page, a null or empty result marks the end of the data. The early return
            // skips loadMoreComplete so that the end state stays.
            if (result == null || result.size() == 0) {
                serviceAdapter.loadMoreEnd();
                return;
            } else {
                serviceAdapter.addData(result);
            }
        }
        serviceAdapter.loadMoreComplete();
    }

    /**
     * Empty means no filter. It changes only when ENTER is pressed in the search field, and it is
     * kept across category changes and refreshes.
     */
    private String keyword = "";
    private String shopId;
    private void getGoodList() {
        // Returns silently until onType has chosen a category.
        if (typeEntity == null) return;
        mPresenter.getGoods(pageNumber,typeEntity.getId(),shopId,1,keyword);
    }


    @Override
    public void onRefresh() {
        super.onRefresh();
        // Stops a load-more that may be pending, and the presenter drops its answer, so an old
        // later page cannot append after the reset to page 1.
        serviceAdapter.loadMoreEnd(true);
        pageNumber = 1;
        getGoodList();
    }

    @Override
    public void onLoadMoreRequested() {
        super.onLoadMoreRequested();
        // Clears the swipe spinner so that the swipe indicator and the load-more indicator are not
        // shown at once.
        swipeGoods.setRefreshing(false);
        pageNumber++;
        getGoodList();
    }

    @Override
    public void onItemClick(ServiceEntity entity) {
        Bundle bundle =  new Bundle();
        // Passes the tapped service under "extra", so the same screen used for adding opens with
        // this service's data, and it returns through request 1001.
        bundle.putParcelable("extra",entity);
        UIUtils.jumpToPage(bundle,this, AddServiceActivity.class, 1001);

    }
}
