/*
 * Dagger component supplying ServiceOrderActivity with ServiceOrderModule objects and
 * AppComponent's exposed bindings; ActivityScope objects exist once per component instance.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.ServiceOrderModule;
import com.drametor.petapp.mvp.contract.ServiceOrderContract;
import com.drametor.petapp.mvp.ui.activity.shop.ServiceOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 服务订单
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ServiceOrderModule.class)
public interface ServiceOrderComponent {
    void inject(ServiceOrderActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Adds the view to the graph so providers can depend on it; null fails.
         */
        @BindsInstance
        Builder view(ServiceOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        ServiceOrderComponent build();
    }
}
