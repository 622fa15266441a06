/*
 * Dagger graph for ShopOrderActivity assembled from ShopOrderModule, the bound view and the
 * objects AppComponent exposes, with ActivityScope bindings created once per component.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.ShopOrderModule;
import com.drametor.petapp.mvp.contract.ShopOrderContract;
import com.drametor.petapp.mvp.ui.activity.shop.ShopOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 店铺订单
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ShopOrderModule.class)
public interface ShopOrderComponent {
    void inject(ShopOrderActivity activity);

    /**
     * Omitting view or appComponent makes build() throw IllegalStateException.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ShopOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        ShopOrderComponent build();
    }
}
