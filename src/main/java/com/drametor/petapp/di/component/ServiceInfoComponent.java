/*
 * Dagger component injecting ServiceInfoActivity from ServiceInfoModule and the objects
 * AppComponent exposes, with ActivityScope bindings held once per built component.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.ServiceInfoModule;
import com.drametor.petapp.mvp.contract.ServiceInfoContract;
import com.drametor.petapp.mvp.ui.activity.home.ServiceInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 服务详情
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ServiceInfoModule.class)
public interface ServiceInfoComponent {
    void inject(ServiceInfoActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * ServiceInfoModule providers needing the view get this instance; null is refused.
         */
        @BindsInstance
        Builder view(ServiceInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        ServiceInfoComponent build();
    }
}
