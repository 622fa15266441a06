/*
 * Fragment-scoped Dagger component that injects MeFragment from MeModule and the parent
 * AppComponent.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.MeModule;
import com.drametor.petapp.mvp.contract.MeContract;
import com.drametor.petapp.mvp.ui.fragment.MeFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = MeModule.class, dependencies = AppComponent.class)
public interface MeComponent {
    void inject(MeFragment fragment);

    @Component.Builder
    interface Builder {
        /**
         * The fragment is bound here as its own view, and build throws if this or appComponent is
         * missing.
         */
        @BindsInstance
        Builder view(MeContract.View view);

        Builder appComponent(AppComponent appComponent);

        MeComponent build();
    }
}
