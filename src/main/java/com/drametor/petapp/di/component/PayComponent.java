/*
 * Activity-scoped Dagger component that injects PayActivity from PayModule and the parent
 * AppComponent.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.PayModule;
import com.drametor.petapp.mvp.contract.PayContract;
import com.drametor.petapp.mvp.ui.activity.home.PayActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PayModule.class, dependencies = AppComponent.class)
public interface PayComponent {
    void inject(PayActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Set the view and the AppComponent before build, since each is a required setter and
         * build throws without them.
         */
        @BindsInstance
        Builder view(PayContract.View view);

        Builder appComponent(AppComponent appComponent);

        PayComponent build();
    }
}
