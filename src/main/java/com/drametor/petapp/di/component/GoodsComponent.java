/*
 * Fragment-scoped Dagger component that serves two targets, GoodsFragment and SearchGoodsActivity,
 * from GoodsModule, AppComponent and the bound view.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.GoodsModule;
import com.drametor.petapp.mvp.contract.GoodsContract;
import com.drametor.petapp.mvp.ui.activity.home.SearchGoodsActivity;
import com.drametor.petapp.mvp.ui.fragment.store.GoodsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

@FragmentScope
@Component(modules = GoodsModule.class, dependencies = AppComponent.class)
public interface GoodsComponent {
    void inject(GoodsFragment fragment);

    /**
     * The same component type also injects SearchGoodsActivity, and each caller builds its own
     * instance with its own view.
     */
    void inject(SearchGoodsActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * A required setter: build throws unless both the view and appComponent were supplied.
         */
        @BindsInstance
        Builder view(GoodsContract.View view);

        Builder appComponent(AppComponent appComponent);

        GoodsComponent build();
    }
}
