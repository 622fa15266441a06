/*
 * Dagger component for ServiceOrderInfoActivity: builder inputs plus ServiceOrderInfoModule and
 * the bindings AppComponent exposes form one graph, caching ActivityScope objects per build().
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.ServiceOrderInfoModule;
import com.drametor.petapp.mvp.contract.ServiceOrderInfoContract;
import com.drametor.petapp.mvp.ui.activity.me.ServiceOrderInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 服务订单详情
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ServiceOrderInfoModule.class)
public interface ServiceOrderInfoComponent {
    /**
     * Injected fields are filled only by this call, so it precedes any use of them.
     */
    void inject(ServiceOrderInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view bound here reaches ServiceOrderInfoModule providers; a null argument is
         * rejected.
         */
        @BindsInstance
        Builder view(ServiceOrderInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        ServiceOrderInfoComponent build();
    }
}
