/*
 * Dagger component shared by ServiceFragment and SearchServiceActivity: both receive ServiceModule
 * objects and AppComponent bindings, and FragmentScope bindings are created once per built
 * component rather than per screen type.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.ServiceModule;
import com.drametor.petapp.mvp.contract.ServiceContract;
import com.drametor.petapp.mvp.ui.activity.home.SearchServiceActivity;
import com.drametor.petapp.mvp.ui.fragment.store.ServiceFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 服务
 */
@FragmentScope
@Component(dependencies = AppComponent.class, modules = ServiceModule.class)
public interface ServiceComponent {
    /**
     * Each host builds its own component, so scoped objects are never shared between fragment and
     * activity.
     */
    void inject(ServiceFragment fragment);

    void inject(SearchServiceActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Both hosts must pass something implementing ServiceContract.View here.
         */
        @BindsInstance
        Builder view(ServiceContract.View view);

        Builder appComponent(AppComponent appComponent);

        ServiceComponent build();
    }
}
