/*
 * Activity-scoped Dagger component that injects FeedBackActivity from FeedBackModule, AppComponent
 * and the bound view.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.FeedBackModule;
import com.drametor.petapp.mvp.contract.FeedBackContract;
import com.drametor.petapp.mvp.ui.activity.me.FeedBackActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = FeedBackModule.class, dependencies = AppComponent.class)
public interface FeedBackComponent {
    void inject(FeedBackActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The view instance becomes injectable here, and build needs this setter and appComponent
         * to have been called.
         */
        @BindsInstance
        Builder view(FeedBackContract.View view);

        Builder appComponent(AppComponent appComponent);

        FeedBackComponent build();
    }
}
