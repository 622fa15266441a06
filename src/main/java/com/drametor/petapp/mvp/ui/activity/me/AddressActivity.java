/*
 * Shows the user's addresses in a pull-to-refresh list and sends every change through
 * AddressPresenter. initData reads the pick flag, builds the adapter, makes this activity its
 * callback and the refresh listener, then asks for the first load. The presenter answers through
 * the two onSucess overloads or onFail. Adding and editing run in EditAddressActivity under
 * request 1001, and a RESULT_OK from it reloads the list. Deleting and setting the default go to
 * the presenter, and the no-argument onSucess refetches the whole list rather than patching rows
 * locally.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerAddressComponent;
import com.drametor.petapp.mvp.contract.AddressContract;
import com.drametor.petapp.mvp.http.entity.AddressEntity;
import com.drametor.petapp.mvp.presenter.AddressPresenter;
import com.drametor.petapp.mvp.ui.adapter.AddressAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ConfirmDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

/**
 * 收货地址: list, add, edit, delete and set the default. Opened with boolean "extra" = true (from
 * the order form, for result), a tap on an address returns it as "extra" with RESULT_OK.
 */
public class AddressActivity extends BaseSupportActivity<AddressPresenter> implements AddressContract.View, AddressAdapter.AddressCallBack {

    @BindView(R.id.lv_address)
    RecyclerView lvAddress;
    @BindView(R.id.swipe_address)
    SwipeRefreshLayout swipeAddress;

    /**
     * Created in initData; onSucess and onFail both hand it to RefreshUtils.noEmpty, so no
     * presenter answer may arrive before initData has run.
     */
    private AddressAdapter adapter;
    /**
     * True when the caller picks an address.
     */
    private boolean isSelect;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component and this view, then injects
        // mPresenter, which initData uses at once.
        DaggerAddressComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // An absent extra reads as false, which opens the screen in manage mode, where onBack
        // returns without doing anything.
        isSelect = getIntent().getBooleanExtra("extra", false);
        setTitle(isSelect ? "选择收货地址" : "收货地址");
        RefreshUtils.initList(lvAddress, 8);
        adapter = new AddressAdapter();
        // The adapter reports setDefault, del, click and onBack to this activity through
        // AddressCallBack.
        adapter.setCallBack(this);
        lvAddress.setAdapter(adapter);
        // The activity itself is the refresh listener; the spinner is stopped in hideLoading.
        swipeAddress.setOnRefreshListener(this);
        mPresenter.getAddress();
    }

    @Override
    public void onRefresh() {
        mPresenter.getAddress();
    }

    @OnClick(R.id.tv_add_address)
    public void onViewClicked() {
        // Opens the editor without an address bundle, unlike click; request 1001 lets
        // onActivityResult reload afterwards.
        UIUtils.jumpToPage(this, EditAddressActivity.class, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EditAddressActivity answers RESULT_OK after an add, an edit or a delete.
        if (resultCode == RESULT_OK && requestCode == 1001) {
            mPresenter.getAddress();
        }
    }

    @Override
    public void setDefault(int id) {
        mPresenter.setDefault(id);
    }

    @Override
    public void del(int id) {
        // The delete request is sent only from the confirm callback; the other button is given
        // null.
        ConfirmDialog.showDialog(this, "温馨提示", "您确定要删除该地址吗?", "取消", "确定", null,
                dialog -> mPresenter.del(id));
    }

    @Override
    public void click(AddressEntity item) {
        Bundle bundle = new Bundle();
        // Uses the same request code as adding, so one onActivityResult branch handles both.
        bundle.putParcelable("address", item);
        UIUtils.jumpToPage(bundle, this, EditAddressActivity.class, 1001);
    }

    @Override
    public void onBack(AddressEntity item) {
        if (!isSelect) return;
        // Reusing the launching intent keeps the caller's extras; putting the address under
        // "extra" replaces the boolean flag that had the same key.
        Intent intent = getIntent();
        intent.putExtra("extra", item);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * After setting the default or deleting, the list is reloaded.
     */
    @Override
    public void onSucess() {
        mPresenter.getAddress();
    }

    @Override
    public void onFail() {
        // Nothing is cleared on failure; the adapter keeps the last data it received.
        RefreshUtils.noEmpty(adapter, lvAddress);
    }

    @Override
    public void onSucess(List<AddressEntity> data) {
        // Each load asks for every address with no paging, so the whole list is replaced.
        adapter.setNewData(data);
        RefreshUtils.noEmpty(adapter, lvAddress);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Stops the pull-to-refresh spinner started by the swipe gesture.
        swipeAddress.setRefreshing(false);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Throws NullPointerException on a null message before it reaches the snackbar.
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
        // finish() sets no result, so a caller that was picking an address receives
        // RESULT_CANCELED.
        finish();
    }
}
