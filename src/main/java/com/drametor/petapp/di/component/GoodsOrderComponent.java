/*
 * Activity-scoped Dagger component that injects GoodsOrderActivity using GoodsOrderModule and the
 * parent AppComponent.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.GoodsOrderModule;
import com.drametor.petapp.mvp.contract.GoodsOrderContract;
import com.drametor.petapp.mvp.ui.activity.me.GoodsOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GoodsOrderModule.class, dependencies = AppComponent.class)
public interface GoodsOrderComponent {
    void inject(GoodsOrderActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Both this view and the AppComponent must be supplied first, because build throws on a
         * missing required setter.
         */
        @BindsInstance
        Builder view(GoodsOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        GoodsOrderComponent build();
    }
}
