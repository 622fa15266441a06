/*
 * Dagger component shared by StartActivity and WelcomeActivity: each gets WelcomeModule objects
 * and AppComponent bindings, and ActivityScope objects are created once per built component.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.WelcomeModule;
import com.drametor.petapp.mvp.contract.WelcomeContract;
import com.drametor.petapp.mvp.ui.activity.StartActivity;
import com.drametor.petapp.mvp.ui.activity.WelcomeActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 欢迎页
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = WelcomeModule.class)
public interface WelcomeComponent {
    /**
     * Each activity builds its own component, so scoped objects are not shared between the two.
     */
    void inject(StartActivity activity);

    void inject(WelcomeActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Whichever activity builds the component must pass a WelcomeContract.View here.
         */
        @BindsInstance
        Builder view(WelcomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        WelcomeComponent build();
    }
}
