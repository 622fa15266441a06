/*
 * Activity-scoped Dagger component that fills CouponActivity's counterpart for customer service:
 * it injects CustomerServiceActivity from CustomerServiceModule and AppComponent.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.CustomerServiceModule;
import com.drametor.petapp.mvp.contract.CustomerServiceContract;
import com.drametor.petapp.mvp.ui.activity.me.CustomerServiceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CustomerServiceModule.class, dependencies = AppComponent.class)
public interface CustomerServiceComponent {
    void inject(CustomerServiceActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The builder needs both the view instance and the parent AppComponent before build, or
         * build throws.
         */
        @BindsInstance
        Builder view(CustomerServiceContract.View view);

        Builder appComponent(AppComponent appComponent);

        CustomerServiceComponent build();
    }
}
