/*
 * Activity-scoped Dagger component that injects LoginActivity using LoginModule together with
 * AppComponent's bindings.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.LoginModule;
import com.drametor.petapp.mvp.contract.LoginContract;
import com.drametor.petapp.mvp.ui.activity.login.LoginActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = LoginModule.class)
public interface LoginComponent {
    void inject(LoginActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Supply the view and the parent AppComponent before build, or Dagger's build throws.
         */
        @BindsInstance
        Builder view(LoginContract.View view);

        Builder appComponent(AppComponent appComponent);

        LoginComponent build();
    }
}
