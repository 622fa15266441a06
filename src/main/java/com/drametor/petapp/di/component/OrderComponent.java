/*
 * Activity-scoped Dagger component that serves two screens, OrderActivity and
 * PlatformOrderActivity, from OrderModule and AppComponent.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.OrderModule;
import com.drametor.petapp.mvp.contract.OrderContract;
import com.drametor.petapp.mvp.ui.activity.me.OrderActivity;
import com.drametor.petapp.mvp.ui.activity.shop.PlatformOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = OrderModule.class, dependencies = AppComponent.class)
public interface OrderComponent {
    void inject(OrderActivity activity);

    /**
     * Sharing this component means PlatformOrderActivity must implement OrderContract.View to pass
     * itself to the builder.
     */
    void inject(PlatformOrderActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * build throws unless this view and appComponent were both supplied.
         */
        @BindsInstance
        Builder view(OrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        OrderComponent build();
    }
}
