/*
 * Fragment-scoped Dagger component that injects HomeFragment using HomeModule and the parent
 * AppComponent.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.HomeModule;
import com.drametor.petapp.mvp.contract.HomeContract;
import com.drametor.petapp.mvp.ui.fragment.HomeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = HomeModule.class, dependencies = AppComponent.class)
public interface HomeComponent {
    void inject(HomeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The fragment passes itself here as the view, and build throws if this or appComponent is
         * left unset.
         */
        @BindsInstance
        Builder view(HomeContract.View view);

        Builder appComponent(AppComponent appComponent);

        HomeComponent build();
    }
}
