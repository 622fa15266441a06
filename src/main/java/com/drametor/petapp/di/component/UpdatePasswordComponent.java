/*
 * Dagger component for UpdatePasswordActivity, combining UpdatePasswordModule, the bound view and
 * AppComponent's exposed objects into one graph whose ActivityScope bindings live per build().
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.UpdatePasswordModule;
import com.drametor.petapp.mvp.contract.UpdatePasswordContract;
import com.drametor.petapp.mvp.ui.activity.me.UpdatePasswordActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 修改密码
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = UpdatePasswordModule.class)
public interface UpdatePasswordComponent {
    void inject(UpdatePasswordActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * UpdatePasswordModule providers needing the view receive this instance; null is refused.
         */
        @BindsInstance
        Builder view(UpdatePasswordContract.View view);

        Builder appComponent(AppComponent appComponent);

        UpdatePasswordComponent build();
    }
}
