/*
 * Shows the customer service screen, which has a hotline row and an expandable list. A tap on the
 * hotline row opens a confirmation dialog, and confirming places a phone call once the CALL_PHONE
 * permission is granted. The rest of the View contract shows messages in a snackbar, starts
 * activities through ArmsUtils and closes with finish. The loading callbacks do nothing here.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerCustomerServiceComponent;
import com.drametor.petapp.mvp.contract.CustomerServiceContract;
import com.drametor.petapp.mvp.presenter.CustomerServicePresenter;
import com.drametor.petapp.widget.ConfirmDialog;
import com.drametor.petapp.widget.CustomExpandableListView;
import com.drametor.petapp.widget.MyItemTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * <p>
 * 客服中心
 */
public class CustomerServiceActivity extends BaseSupportActivity<CustomerServicePresenter> implements CustomerServiceContract.View {

    @BindView(R.id.tv_service_phone)
    MyItemTextView tvServicePhone;
    @BindView(R.id.expandable_list)
    CustomExpandableListView expandableList;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The component is given this activity as the contract view and injects the presenter that
        // the base class holds.
        DaggerCustomerServiceComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_customer_service;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("客服中心");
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onViewClicked handler to this activity's views once
        // super.onCreate has run.
        ButterKnife.bind(this);

    }

    @OnClick(R.id.tv_service_phone)
    public void onViewClicked(View view) {
        // The handler switches on the view id so that more ids can share it; at present only the
        // phone row is handled.
        switch (view.getId()) {
            case R.id.tv_service_phone:
                // The listener is cast to OnLeftListener so the lambda matches that overload of
                // showAlert. The number shown in the dialog is the same one dialled below.
                ConfirmDialog.showAlert(this, "客服热线", "13800000000", "拨打", (ConfirmDialog.OnLeftListener) dialog -> {
                    // Without the CALL_PHONE permission it is requested and the call waits
                    // for the next confirm.
                    if (ActivityCompat.checkSelfPermission(CustomerServiceActivity.this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(CustomerServiceActivity.this, new String[]{Manifest.permission.CALL_PHONE}, 0);
                        return;
                    }
                    // PhoneUtils.call places the call directly rather than opening the dialer,
                    // which is why the CALL_PHONE check above must pass first.
                    PhoneUtils.call("13800000000");
                });
                break;
        }
    }
}
