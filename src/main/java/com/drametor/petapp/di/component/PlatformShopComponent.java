/*
 * Activity-scoped Dagger component that injects PlatformShopActivity from PlatformShopModule,
 * AppComponent and the view passed to its builder.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.PlatformShopModule;
import com.drametor.petapp.mvp.contract.PlatformShopContract;
import com.drametor.petapp.mvp.ui.activity.shop.PlatformShopActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PlatformShopModule.class, dependencies = AppComponent.class)
public interface PlatformShopComponent {
    void inject(PlatformShopActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view becomes injectable, and build fails if either this setter or
         * appComponent was skipped.
         */
        @BindsInstance
        Builder view(PlatformShopContract.View view);

        Builder appComponent(AppComponent appComponent);

        PlatformShopComponent build();
    }
}
