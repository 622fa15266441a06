/*
 * Dagger component that injects SearchActivity, resolving dependencies from SearchModule first and
 * the parent AppComponent's exposed bindings otherwise, with ActivityScope objects cached per
 * component.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.SearchModule;
import com.drametor.petapp.mvp.contract.SearchContract;
import com.drametor.petapp.mvp.ui.activity.home.SearchActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 搜索
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = SearchModule.class)
public interface SearchComponent {
    /**
     * Must be called before the activity touches its injected fields.
     */
    void inject(SearchActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Binds the view instance itself; null is rejected.
         */
        @BindsInstance
        Builder view(SearchContract.View view);

        Builder appComponent(AppComponent appComponent);

        SearchComponent build();
    }
}
