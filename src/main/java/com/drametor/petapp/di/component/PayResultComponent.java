/*
 * Activity-scoped Dagger component that injects PayResultActivity, combining PayResultModule with
 * AppComponent and a bound view.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.PayResultModule;
import com.drametor.petapp.mvp.contract.PayResultContract;
import com.drametor.petapp.mvp.ui.activity.home.PayResultActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = PayResultModule.class, dependencies = AppComponent.class)
public interface PayResultComponent {
    void inject(PayResultActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here can be injected within this graph, and build throws when this or
         * appComponent was not called.
         */
        @BindsInstance
        Builder view(PayResultContract.View view);

        Builder appComponent(AppComponent appComponent);

        PayResultComponent build();
    }
}
