/*
 * Activity-scoped Dagger component that injects GoodsTypeActivity from GoodsTypeModule,
 * AppComponent and a bound view instance.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.GoodsTypeModule;
import com.drametor.petapp.mvp.contract.GoodsTypeContract;
import com.drametor.petapp.mvp.ui.activity.shop.GoodsTypeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GoodsTypeModule.class, dependencies = AppComponent.class)
public interface GoodsTypeComponent {
    void inject(GoodsTypeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binding the view as an instance lets the graph hand it out, and build throws if it or
         * appComponent is absent.
         */
        @BindsInstance
        Builder view(GoodsTypeContract.View view);

        Builder appComponent(AppComponent appComponent);

        GoodsTypeComponent build();
    }
}
