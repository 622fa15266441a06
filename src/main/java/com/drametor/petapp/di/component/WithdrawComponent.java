/*
 * Dagger component injecting WithdrawActivity with WithdrawModule objects and AppComponent's
 * exposed bindings, caching ActivityScope objects once per built component.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.WithdrawModule;
import com.drametor.petapp.mvp.contract.WithdrawContract;
import com.drametor.petapp.mvp.ui.activity.me.WithdrawActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 提现
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WithdrawModule.class)
public interface WithdrawComponent {
    /**
     * Until this runs, the activity's injected fields hold nothing.
     */
    void inject(WithdrawActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view injectable into WithdrawModule providers; null is rejected.
         */
        @BindsInstance
        Builder view(WithdrawContract.View view);

        Builder appComponent(AppComponent appComponent);

        WithdrawComponent build();
    }
}
