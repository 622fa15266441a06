/*
 * Lets the user tick shop labels and returns them to the caller. The labels passed in "extra" are
 * split into a list, and onSucess pre-checks each loaded label whose content matches one of them,
 * then shows all labels as checkable rows. The toolbar's Done button collects the checked labels,
 * joins their contents and ids, and returns them as "extra" and "id" with RESULT_OK. lableList is
 * the shared state: the adapter draws it, row checkboxes change it and Done reads it.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerLableComponent;
import com.drametor.petapp.mvp.contract.LableContract;
import com.drametor.petapp.mvp.http.entity.shop.LableEntity;
import com.drametor.petapp.mvp.presenter.LablePresenter;
import com.drametor.petapp.utils.RefreshUtils;
import com.drametor.petapp.utils.UIUtils;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class LableActivity extends BaseSupportActivity<LablePresenter> implements LableContract.View {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerLableComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @BindView(R.id.lv_lable)
    RecyclerView lvLable;
    /**
     * Previously chosen labels as one joined string, read once in initData and matched in
     * onSucess.
     */
    private String lable;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Stays null until onSucess runs, so tapping Done before the labels load does nothing.
     */
    private List<LableEntity> lableList;//总数据

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        lable = getIntent().getStringExtra("extra");
        setTitle("店铺标签");
        RefreshUtils.initList(lvLable);
        mPresenter.getLable();
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("完成");
        tvRight.setOnClickListener(v -> {
            if (lableList == null) {
                return;
            }
            // Contents and ids are gathered in one pass, so both joined strings list the same
            // labels in the same order. Example: checked labels A (id 3) and C (id 9) give
            // contents A, C and ids 3, 9.
            List<String> selectList = new ArrayList<>();
            List<String> selectIdList = new ArrayList<>();
            for (LableEntity entity : lableList) {
                if (entity.isCheck()) {
                    selectList.add(entity.getContent());
                    selectIdList.add(entity.getId() + "");
                }
            }
            // Reuses the launching intent, so the caller's extras return together with the new
            // selection.
            Intent intent = getIntent();
            Bundle bundle = new Bundle();
            bundle.putString("extra", UIUtils.getStringSplitValue(selectList));
            bundle.putString("id", UIUtils.getStringSplitValue(selectIdList));
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });
    }

    @Override
    public void showLoading() {
        show();
    }

    @Override
    public void hideLoading() {
        hide();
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
        return R.layout.activity_lable;
    }

    @Override
    public void onSucess(List<LableEntity> entityList) {
        List<String> list = UIUtils.getListStringSplitValue(lable);
        // Matching is exact string equality; saved labels absent from the loaded list are dropped,
        // because only loaded entities can be returned.
        for (LableEntity entity : entityList) {
            for (String string : list) {
                if (entity.getContent().equals(string)) {
                    entity.setCheck(true);
                }
            }
        }
        lableList = entityList;
        // The adapter is built over lableList itself, so a row's layout position indexes the
        // entity that row shows.
        BaseQuickAdapter adapter = new BaseQuickAdapter<LableEntity, BaseViewHolder>(R.layout.item_lable, lableList) {
            @Override
            protected void convert(BaseViewHolder helper, LableEntity item) {
                helper.setText(R.id.tv_position_name, item.getContent());
                helper.setChecked(R.id.tv_position_name, item.isCheck());
                if (item.isCheck()) {
                    helper.setVisible(R.id.iv_check, true);
                } else {
                    helper.setVisible(R.id.iv_check, false);
                }
                helper.setOnCheckedChangeListener(R.id.tv_position_name, new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // setChecked during rebinding runs before the listener is replaced and
                        // would fire the old one; the pressed check lets only a real tap change
                        // the model.
                        if (!buttonView.isPressed()) {//手动调用不会执行点击事件
                            return;
                        }
                        lableList.get(helper.getLayoutPosition()).setCheck(isChecked);
                        // Redraws every row so the iv_check image follows the new checked state.
                        notifyDataSetChanged();
                    }
                });
            }
        };
        lvLable.setAdapter(adapter);
        RefreshUtils.noEmpty(adapter, lvLable);
    }
}
