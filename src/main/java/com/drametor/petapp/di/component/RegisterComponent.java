/*
 * Dagger component that fills RegisterActivity's injected fields from RegisterModule plus the
 * bindings AppComponent exposes; ActivityScope bindings live once per built component.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.RegisterModule;
import com.drametor.petapp.mvp.contract.RegisterContract;
import com.drametor.petapp.mvp.ui.activity.login.RegisterActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 注册
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = RegisterModule.class)
public interface RegisterComponent {
    /**
     * Injected fields stay unset until this runs, so call it before reading them.
     */
    void inject(RegisterActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Makes the view injectable into RegisterModule providers; Dagger rejects null here.
         */
        @BindsInstance
        Builder view(RegisterContract.View view);

        Builder appComponent(AppComponent appComponent);

        RegisterComponent build();
    }
}
