/*
 * Dagger component wiring SaleActivityActivity: the bound view, SaleActivityModule providers and
 * AppComponent's exposed objects combine into one ActivityScope graph per build() call.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.SaleActivityModule;
import com.drametor.petapp.mvp.contract.SaleActivityContract;
import com.drametor.petapp.mvp.ui.activity.me.SaleActivityActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 我的活动
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SaleActivityModule.class)
public interface SaleActivityComponent {
    /**
     * Populates the activity's injected fields; before this call they are still null.
     */
    void inject(SaleActivityActivity activity);

    /**
     * build() throws IllegalStateException when view or appComponent was never supplied.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(SaleActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        SaleActivityComponent build();
    }
}
