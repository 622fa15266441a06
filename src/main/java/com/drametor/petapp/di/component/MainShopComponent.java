/*
 * Activity-scoped Dagger component that injects MainShopActivity using MainShopModule,
 * AppComponent and the bound view.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.MainShopModule;
import com.drametor.petapp.mvp.contract.MainShopContract;
import com.drametor.petapp.mvp.ui.activity.shop.MainShopActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = MainShopModule.class, dependencies = AppComponent.class)
public interface MainShopComponent {
    void inject(MainShopActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view instance becomes available to the graph, and build fails unless this setter and
         * appComponent were both called.
         */
        @BindsInstance
        Builder view(MainShopContract.View view);

        Builder appComponent(AppComponent appComponent);

        MainShopComponent build();
    }
}
