/*
 * Dagger graph for ServiceManageActivity combining ServiceManageModule, the view passed to the
 * builder and AppComponent's exported bindings; ActivityScope objects are reused within one
 * component.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.ServiceManageModule;
import com.drametor.petapp.mvp.contract.ServiceManageContract;
import com.drametor.petapp.mvp.ui.activity.shop.ServiceManageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 服务管理
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ServiceManageModule.class)
public interface ServiceManageComponent {
    /**
     * Until this is invoked, the activity's injected fields remain unassigned.
     */
    void inject(ServiceManageActivity activity);

    /**
     * Both view and appComponent are required; build() throws IllegalStateException if either is
     * missing.
     */
    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ServiceManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        ServiceManageComponent build();
    }
}
