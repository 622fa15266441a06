/*
 * Dagger component, scoped to one activity, that injects EditAddressActivity with bindings from
 * EditAddressModule, AppComponent and the view it receives.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.EditAddressModule;
import com.drametor.petapp.mvp.contract.EditAddressContract;
import com.drametor.petapp.mvp.ui.activity.me.EditAddressActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EditAddressModule.class, dependencies = AppComponent.class)
public interface EditAddressComponent {
    void inject(EditAddressActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view handed to the builder is bound as an instance, and build throws if either
         * setter was skipped.
         */
        @BindsInstance
        Builder view(EditAddressContract.View view);

        Builder appComponent(AppComponent appComponent);

        EditAddressComponent build();
    }
}
