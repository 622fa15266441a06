/*
 * Lists the user's bank cards with pull-to-refresh, adding and deleting, and returns the card the
 * user chooses. initData sets up the adapter and the refresh listener and asks BankListPresenter
 * for the cards, which arrive in bank(). BindBackActivity adds a card under request 1001, and a
 * RESULT_OK from it reloads the list. Deleting and choosing reach this activity as bus events,
 * handled by the two onEvent overloads.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerBankListComponent;
import com.drametor.petapp.event.DelBankEvent;
import com.drametor.petapp.mvp.contract.BankListContract;
import com.drametor.petapp.mvp.http.entity.me.BankBean;
import com.drametor.petapp.mvp.presenter.BankListPresenter;
import com.drametor.petapp.mvp.ui.adapter.BankAdapter;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.UIUtils;
import com.drametor.petapp.widget.ConfirmDialog;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;

/**
 * 我的银行卡: picked from the withdrawal screen (request 1003). A tap on a card returns it as
 * "extra" with RESULT_OK; swipe-delete and the add button manage the cards. BankAdapter reports
 * both taps through EventBus.
 */
public class BankListActivity extends BaseSupportActivity<BankListPresenter> implements BankListContract.View {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.lv_bank)
    RecyclerView lvBank;
    @BindView(R.id.swipe_bank)
    SwipeRefreshLayout swipeBank;

    /**
     * Created in initData; bank(), onFail and onSucess all use it.
     */
    private BankAdapter adapter;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBankListComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_bank_list;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择银行卡");
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("添加");
        RefreshUtils.initList(lvBank, 8);
        adapter = new BankAdapter();
        lvBank.setAdapter(adapter);
        // The activity is the refresh listener; hideLoading stops the spinner.
        swipeBank.setOnRefreshListener(this);
        mPresenter.bank();
    }

    @Override
    public void onRefresh() {
        mPresenter.bank();
    }

    @OnClick(R.id.tv_right)
    public void onViewClicked() {
        // A RESULT_OK from the add screen under request 1001 refetches the list.
        UIUtils.jumpToPage(this, BindBackActivity.class, 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 1001) {
            mPresenter.bank();
        }
    }

    /**
     * Receives a DelBankEvent from the bus; the card id is read from it only when the user
     * confirms.
     */
    @Subscribe
    public void onEvent(DelBankEvent event) {
        // Deletion waits for confirmation; the cancel button is given no action.
        ConfirmDialog.showDialog(this, "温馨提示", "您确定要删除该银行卡吗?", "取消", "确定", null,
                dialog -> mPresenter.del(event.getId()));
    }

    /**
     * Subscription goes by parameter type, so this overload takes BankBean posts and the other
     * takes DelBankEvent posts.
     */
    @Subscribe
    public void onEvent(BankBean bankBean) {
        // Reusing the launching intent keeps the caller's extras on the result it gets back.
        Intent intent = getIntent();
        intent.putExtra("extra", bankBean);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * A card was deleted: open swipe menus are closed and the list reloaded.
     */
    @Override
    public void onSucess() {
        // The flag is set before the reload request, so it is in place when the new rows arrive.
        adapter.setRecover(true);
        mPresenter.bank();
    }

    @Override
    public void onFail() {
        RefreshUtils.noEmpty(adapter, lvBank);
    }

    @Override
    public void bank(List<BankBean> data) {
        adapter.setNewData(data);
        // The list is not paged; each answer replaces it in full.
        RefreshUtils.noEmpty(adapter, lvBank);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        swipeBank.setRefreshing(false);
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
}
