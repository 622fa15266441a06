/*
 * Activity-scoped Dagger component that injects LableActivity from LableModule, AppComponent and
 * the view it receives.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.LableModule;
import com.drametor.petapp.mvp.contract.LableContract;
import com.drametor.petapp.mvp.ui.activity.shop.LableActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = LableModule.class, dependencies = AppComponent.class)
public interface LableComponent {
    void inject(LableActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view becomes an injectable instance, and build needs both this setter and
         * appComponent to have been called.
         */
        @BindsInstance
        Builder view(LableContract.View view);

        Builder appComponent(AppComponent appComponent);

        LableComponent build();
    }
}
