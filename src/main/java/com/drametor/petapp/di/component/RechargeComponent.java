/*
 * Activity-scoped Dagger component that injects RechargeActivity, combining RechargeModule with
 * AppComponent and the bound view.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.RechargeModule;
import com.drametor.petapp.mvp.contract.RechargeContract;
import com.drametor.petapp.mvp.ui.activity.me.RechargeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = RechargeModule.class)
public interface RechargeComponent {
    void inject(RechargeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed in is bound as an instance, and build throws unless both it and
         * appComponent were set.
         */
        @BindsInstance
        Builder view(RechargeContract.View view);

        Builder appComponent(AppComponent appComponent);

        RechargeComponent build();
    }
}
