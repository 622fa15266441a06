/*
 * Dagger graph for ResetPasswordActivity, built from ResetPasswordModule and AppComponent's
 * exposed bindings; each build() yields a fresh ActivityScope, so scoped objects are not shared
 * between activity instances.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.ResetPasswordModule;
import com.drametor.petapp.mvp.contract.ResetPasswordContract;
import com.drametor.petapp.mvp.ui.activity.login.ResetPasswordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 重置密码
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = ResetPasswordModule.class)
public interface ResetPasswordComponent {
    void inject(ResetPasswordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view bound here is what ResetPasswordModule's providers receive.
         */
        @BindsInstance
        Builder view(ResetPasswordContract.View view);

        Builder appComponent(AppComponent appComponent);

        ResetPasswordComponent build();
    }
}
