/*
 * Shows the account balance and leads to the statement, top-up and withdrawal screens. initData
 * shows the cached balance from AuthManager straight away. onResume asks the presenter for fresh
 * user data, and its onSucess overwrites both the balance field and its text. The field is the
 * value handed to the withdrawal screen, so it is whichever of the two values arrived last.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerBalanceComponent;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.BalanceContract;
import com.drametor.petapp.mvp.http.entity.me.Auth;
import com.drametor.petapp.mvp.presenter.BalancePresenter;
import com.drametor.petapp.utils.UIUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 我的余额: the balance, with top-up, withdrawal and the account statement. The balance is
 * reloaded each time the screen comes back to the front.
 */
public class BalanceActivity extends BaseSupportActivity<BalancePresenter> implements BalanceContract.View {

    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_balance)
    TextView tvBalance;

    /**
     * Last known balance: set from AuthManager in initData and from each server answer, and passed
     * to WithdrawActivity.
     */
    private double balance;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerBalanceComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_balance;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("我的余额");
        // The right-hand title text is made visible here and serves as the 明细 link to
        // ParticularsActivity.
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("明细");
        // The cached value is shown first, so a number appears before getUser answers.
        balance = AuthManager.getAuth().getMoney();
        tvBalance.setText(UIUtils.getMoney(balance));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on the first open right after initData and again on each return, for example after
        // a top-up, so the amount shown follows the server.
        mPresenter.getUser();
    }

    /**
     * One handler serves three views and branches on the clicked view's id.
     */
    @OnClick({R.id.tv_right, R.id.btn_recharge, R.id.btn_withdraw})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_right:
                UIUtils.jumpToPage(ParticularsActivity.class);
                break;
            case R.id.btn_recharge:
                UIUtils.jumpToPage(RechargeActivity.class);
                break;
            case R.id.btn_withdraw:
                // WithdrawActivity reads the balance under "extra" and the shop flag under "type";
                // a user (not a shop) withdrawal also loads the service charge.
                Bundle bundle = new Bundle();
                bundle.putDouble("extra", balance);
                bundle.putBoolean("type", false);
                UIUtils.jumpToPage(bundle, this, WithdrawActivity.class, 1001);
                break;
        }
    }

    @Override
    public void onSucess(Auth auth) {
        // Keeps the field in step with the text, so a withdrawal opened afterwards gets the new
        // amount.
        balance = auth.getMoney();
        tvBalance.setText(UIUtils.getMoney(balance));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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
