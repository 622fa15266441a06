/*
 * Activity-scoped Dagger component that injects MainActivity, combining MainModule with the parent
 * AppComponent.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.MainModule;
import com.drametor.petapp.mvp.contract.MainContract;
import com.drametor.petapp.mvp.ui.activity.MainActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 主页
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MainModule.class)
public interface MainComponent {
    void inject(MainActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view given here is bound directly, and build throws when it or appComponent is
         * missing.
         */
        @BindsInstance
        Builder view(MainContract.View view);

        Builder appComponent(AppComponent appComponent);

        MainComponent build();
    }
}
