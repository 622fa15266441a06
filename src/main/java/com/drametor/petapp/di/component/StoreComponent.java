/*
 * Dagger component that fills StoreActivity's injected fields from StoreModule and the bindings
 * AppComponent exposes, with ActivityScope objects cached per component.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.StoreModule;
import com.drametor.petapp.mvp.contract.StoreContract;
import com.drametor.petapp.mvp.ui.activity.home.StoreActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 店铺
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = StoreModule.class)
public interface StoreComponent {
    /**
     * Injected fields remain unset until this call runs.
     */
    void inject(StoreActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supplies the view instance to the graph; null fails.
         */
        @BindsInstance
        Builder view(StoreContract.View view);

        Builder appComponent(AppComponent appComponent);

        StoreComponent build();
    }
}
