/*
 * Activity-scoped Dagger component that injects ParticularsActivity using ParticularsModule,
 * AppComponent and the view it receives.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.ParticularsModule;
import com.drametor.petapp.mvp.contract.ParticularsContract;
import com.drametor.petapp.mvp.ui.activity.me.ParticularsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = ParticularsModule.class)
public interface ParticularsComponent {
    void inject(ParticularsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view is bound as an instance, and build fails if it or the parent
         * AppComponent is missing.
         */
        @BindsInstance
        Builder view(ParticularsContract.View view);

        Builder appComponent(AppComponent appComponent);

        ParticularsComponent build();
    }
}
