/*
 * Lets the user pick a merchant type and hands it back to the calling activity. initData asks the
 * presenter for the types. onSucess shows them in a new adapter; on a tap it puts the chosen entry
 * into the starting intent under "extra", sets RESULT_OK and finishes.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerShopTypeComponent;
import com.drametor.petapp.mvp.contract.ShopTypeContract;
import com.drametor.petapp.mvp.http.entity.home.TypeEntity;
import com.drametor.petapp.mvp.presenter.ShopTypePresenter;
import com.drametor.petapp.utils.RefreshUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.List;

public class ShopTypeActivity extends BaseSupportActivity<ShopTypePresenter> implements ShopTypeContract.View {

    @BindView(R.id.lv_type)
    RecyclerView lvType;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerShopTypeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_shop_type;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("请选商户类型");
        RefreshUtils.initList(lvType);
        mPresenter.getTypeClass();
    }

    /**
     * Both loading callbacks are empty, so no progress indicator appears while the types load.
     */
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
    public void onSucess(List<TypeEntity> list) {
        // A new adapter is built for each response and replaces any earlier one on the list.
        BaseQuickAdapter adapter = new BaseQuickAdapter<TypeEntity, BaseViewHolder>(R.layout.item_position, list) {
            @Override
            protected void convert(BaseViewHolder helper, TypeEntity item) {
                helper.setText(R.id.tv_position_name,item.getType_name());
            }
        };
        lvType.setAdapter(adapter);
        RefreshUtils.noEmpty(adapter, lvType);
        // The click position is used directly as an index into the response list, so it must match
        // the rows the adapter shows.
        adapter.setOnItemClickListener((quickAdapter,view, position) -> {
            // The intent that started this activity is reused as the result, so its existing
            // extras return together with the chosen type.
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("extra", list.get(position));
            intent.putExtras(bundle);
            setResult(RESULT_OK,intent);
            finish();
        });
    }
}
