/*
 * Lets the user pick a goods category and returns it to the screen that started this one. initData
 * asks the presenter for the logged-in shop's categories of the requested kind. onSucess filters
 * and lists them, and a tap finishes with RESULT_OK and the chosen category under "extra".
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerGoodsTypeComponent;
import com.drametor.petapp.manage.AuthManager;
import com.drametor.petapp.mvp.contract.GoodsTypeContract;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.presenter.GoodsTypePresenter;
import com.drametor.petapp.utils.RefreshUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class GoodsTypeActivity extends BaseSupportActivity<GoodsTypePresenter> implements GoodsTypeContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerGoodsTypeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @BindView(R.id.lv_type)
    RecyclerView lvType;
    /**
     * Category kind passed to the presenter; stays 2 when the caller sends no "type" extra.
     */
    private int type = 2;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 2);
        setTitle("商品分类");
        RefreshUtils.initList(lvType);
        // The shop id from AuthManager must be numeric, or Integer.valueOf throws before any
        // request is made.
        mPresenter.getGoodsType(type, Integer.valueOf(AuthManager.getAuth().getShop_id()));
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
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_goods_type;
    }

    @Override
    public void onSucess(List<TypeEntity> entities) {
        List<TypeEntity> list = new ArrayList<>();
        for (TypeEntity entity : entities) {
            // Drops every category whose name contains the fixed text and keeps the rest in server
            // order. list is also the adapter's data, so a tap position indexes it directly.
            if (entity.getType_name().indexOf("推荐") == -1) {
                list.add(entity);
            }
        }
        BaseQuickAdapter adapter = new BaseQuickAdapter<TypeEntity, BaseViewHolder>(R.layout.item_position, list) {
            @Override
            protected void convert(BaseViewHolder helper, TypeEntity item) {
                helper.setText(R.id.tv_position_name, item.getType_name());
            }
        };
        lvType.setAdapter(adapter);
        RefreshUtils.noEmpty(adapter, lvType);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // Reuses the launching intent for the result, so extras the caller sent come back
            // alongside the selected category.
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", (Parcelable) list.get(position));
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });
    }
}
