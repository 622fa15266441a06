/*
 * Dagger component injecting ShopApplyActivity from ShopApplyModule and AppComponent's exposed
 * objects, keeping one instance of each ActivityScope binding per built component.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.ShopApplyModule;
import com.drametor.petapp.mvp.contract.ShopApplyContract;
import com.drametor.petapp.mvp.ui.activity.shop.ShopApplyActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 申请开店
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShopApplyModule.class)
public interface ShopApplyComponent {
    void inject(ShopApplyActivity activity);

    /**
     * build() throws IllegalStateException unless view and appComponent were both set.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShopApplyContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopApplyComponent build();
    }
}
