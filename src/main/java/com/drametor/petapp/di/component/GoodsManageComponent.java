/*
 * Activity-scoped Dagger component that injects GoodsManageActivity, combining GoodsManageModule
 * with AppComponent and the view it is given.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.GoodsManageModule;
import com.drametor.petapp.mvp.contract.GoodsManageContract;
import com.drametor.petapp.mvp.ui.activity.shop.GoodsManageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GoodsManageModule.class, dependencies = AppComponent.class)
public interface GoodsManageComponent {
    void inject(GoodsManageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * The supplied view is bound as an instance, and build fails when this or appComponent has
         * not been called.
         */
        @BindsInstance
        Builder view(GoodsManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        GoodsManageComponent build();
    }
}
