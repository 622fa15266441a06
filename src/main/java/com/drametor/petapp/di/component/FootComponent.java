/*
 * Activity-scoped Dagger component that injects FootActivity using FootModule and the parent
 * AppComponent.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.FootModule;
import com.drametor.petapp.mvp.contract.FootContract;
import com.drametor.petapp.mvp.ui.activity.me.FootActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FootModule.class, dependencies = AppComponent.class)
public interface FootComponent {
    void inject(FootActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is bound directly into the graph, and build throws when it or
         * appComponent is missing.
         */
        @BindsInstance
        Builder view(FootContract.View view);

        Builder appComponent(AppComponent appComponent);

        FootComponent build();
    }
}
