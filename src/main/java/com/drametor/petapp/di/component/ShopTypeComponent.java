/*
 * Dagger component injecting ShopTypeActivity from ShopTypeModule and AppComponent's exposed
 * bindings, holding ActivityScope objects once per built component.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.ShopTypeModule;
import com.drametor.petapp.mvp.contract.ShopTypeContract;
import com.drametor.petapp.mvp.ui.activity.shop.ShopTypeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 店铺类型
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShopTypeModule.class)
public interface ShopTypeComponent {
    /**
     * Call before using injected fields; until then they are unassigned.
     */
    void inject(ShopTypeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view for ShopTypeModule providers; null is rejected.
         */
        @BindsInstance
        Builder view(ShopTypeContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopTypeComponent build();
    }
}
