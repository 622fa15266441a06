/*
 * Activity-scoped Dagger component that injects PublishCircleActivity using PublishCircleModule
 * and the parent AppComponent's bindings.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.PublishCircleModule;
import com.drametor.petapp.mvp.contract.PublishCircleContract;
import com.drametor.petapp.mvp.ui.activity.circle.PublishCircleActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PublishCircleModule.class, dependencies = AppComponent.class)
public interface PublishCircleComponent {
    void inject(PublishCircleActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Bind the view and provide the AppComponent before build, because build throws on a
         * missing required setter.
         */
        @BindsInstance
        Builder view(PublishCircleContract.View view);

        Builder appComponent(AppComponent appComponent);

        PublishCircleComponent build();
    }
}
