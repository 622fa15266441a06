/*
 * Shows the start layout with one button, and a tap opens MainActivity and finishes this screen.
 * Dagger's welcome component injects the presenter when the screen is set up.
 */
package com.drametor.petapp.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.ActivityUtils;
import com.drametor.petapp.R;
import com.drametor.petapp.base.BaseSupportActivity;
import com.drametor.petapp.di.component.DaggerWelcomeComponent;
import com.drametor.petapp.mvp.contract.WelcomeContract;
import com.drametor.petapp.mvp.presenter.WelcomePresenter;
import com.jess.arms.di.component.AppComponent;

/**
 * First-run page, shown once after the splash; "立即体验" opens the main tabs.
 */
public class StartActivity extends BaseSupportActivity<WelcomePresenter> implements WelcomeContract.View {

    @BindView(R.id.tv_start)
    TextView tvStart;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Passes this activity in as the contract's view, so the component can build the
        // WelcomePresenter and inject it.
        DaggerWelcomeComponent
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_start;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @OnClick(R.id.tv_start)
    public void onViewClicked() {
        ActivityUtils.startActivity(MainActivity.class);
        // Finishing here removes this page from the back stack, so pressing back on the main tabs
        // does not return to it.
        finish();
    }
}
