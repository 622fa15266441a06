/*
 * Activity-scoped Dagger component that injects PersionalActivity using PersionalModule along with
 * the bindings exposed by AppComponent.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.PersionalModule;
import com.drametor.petapp.mvp.contract.PersionalContract;
import com.drametor.petapp.mvp.ui.activity.me.PersionalActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PersionalModule.class)
public interface PersionalComponent {
    void inject(PersionalActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view instance is bound directly, and build requires both it and appComponent or it
         * throws.
         */
        @BindsInstance
        Builder view(PersionalContract.View view);

        Builder appComponent(AppComponent appComponent);

        PersionalComponent build();
    }
}
