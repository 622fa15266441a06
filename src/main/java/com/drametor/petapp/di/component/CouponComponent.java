/*
 * Activity-scoped Dagger component that injects CouponActivity, using CouponModule's model
 * binding, the bindings exposed by AppComponent and the view given to its builder.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.CouponModule;
import com.drametor.petapp.mvp.contract.CouponContract;
import com.drametor.petapp.mvp.ui.activity.me.CouponActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = CouponModule.class, dependencies = AppComponent.class)
public interface CouponComponent {
    void inject(CouponActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view passed in becomes injectable in this graph, and build fails if it or
         * appComponent is left unset.
         */
        @BindsInstance
        Builder view(CouponContract.View view);

        Builder appComponent(AppComponent appComponent);

        CouponComponent build();
    }
}
