/*
 * Shows a shop's audit status and picks the icon, texts and button from an integer type passed in
 * the launching intent. For a refused audit it also asks the presenter for the shop details. The
 * presenter's onSucess callback stores the returned ShopEntity and replaces the status text with
 * that entity's reason. The resubmit button acts only once the entity is present: it passes the
 * entity to ShopApplyActivity and closes this screen. For a pending audit the button is hidden and
 * no detail request is made.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.config.ShopConfig;
import com.drametor.petapp.di.component.DaggerAuthStatusComponent;
import com.drametor.petapp.mvp.contract.AuthStatusContract;
import com.drametor.petapp.mvp.http.entity.shop.ShopEntity;
import com.drametor.petapp.mvp.presenter.AuthStatusPresenter;
import com.drametor.petapp.utils.UIUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * @desc 审核状态
 */
public class AuthStatusActivity extends BaseSupportActivity<AuthStatusPresenter> implements AuthStatusContract.View {

    @BindView(R.id.iv_status)
    ImageView ivStatus;
    @BindView(R.id.tv_status_name)
    TextView tvStatusName;
    @BindView(R.id.tv_status_content)
    TextView tvStatusContent;
    @BindView(R.id.btn_post_goods)
    Button btnPostGoods;
    /**
     * Audit state from the intent, compared against the ShopConfig audit constants.
     */
    private int type;
    private String content;
    private String id;
    /**
     * Stays null until onSucess runs. The button click depends on it.
     */
    private ShopEntity entity;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAuthStatusComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_auth_status;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // A missing "type" extra gives 0. If 0 matches neither constant, neither branch runs and
        // the views keep their layout state.
        type = getIntent().getIntExtra("type", 0);
        // The reason text is read under the key "contact". It is shown only until onSucess
        // replaces it with the entity's reason.
        content = getIntent().getStringExtra("contact");
        id = getIntent().getStringExtra("id");
        if (type == ShopConfig.AUDIT_REFUED) {
            setTitle("审核未通过");
            // The detail response sets entity, which the resubmit button needs, and overwrites the
            // text that is set from the intent below.
            mPresenter.getShopDetail(id);
            ivStatus.setImageResource(R.mipmap.ic_status_refued);
            tvStatusName.setText("您的认证信息未通过");
            tvStatusContent.setText(content);
            btnPostGoods.setText("重新认证");
        } else if (type == ShopConfig.AUDIT_ING) {
            setTitle("等待审核");
            ivStatus.setImageResource(R.mipmap.ic_status_wait);
            tvStatusName.setText("信息提交中");
            tvStatusContent.setText("您的信息正在审核中，请耐心等待");
            // INVISIBLE hides the button but keeps its space in the layout. On this path no detail
            // request is made, so entity stays null.
            btnPostGoods.setVisibility(View.INVISIBLE);
        }

        btnPostGoods.setOnClickListener(view -> {
            // Ignores taps until the detail request has succeeded, and on paths where the request
            // was never made.
            if (entity == null) {
                return;
            }
            Bundle bundle=new Bundle();
            bundle.putParcelable("extra",entity);
            UIUtils.jumpToPage(ShopApplyActivity.class,bundle);
            // Closing here means that going back from ShopApplyActivity does not return to this
            // status screen.
            finish();
        });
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
    public void onSucess(ShopEntity shopEntity) {
        this.entity = shopEntity;
        tvStatusContent.setText(shopEntity.getReason());
    }
}
