/*
 * Dagger component that injects ShopManageActivity using ShopManageModule, the supplied view and
 * AppComponent's exposed bindings; ActivityScope objects are shared within one component only.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.ShopManageModule;
import com.drametor.petapp.mvp.contract.ShopManageContract;
import com.drametor.petapp.mvp.ui.activity.shop.ShopManageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 店铺管理
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShopManageModule.class)
public interface ShopManageComponent {
    /**
     * Populates injected fields; they must not be read before this runs.
     */
    void inject(ShopManageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view available to ShopManageModule providers; null is refused.
         */
        @BindsInstance
        Builder view(ShopManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopManageComponent build();
    }
}
