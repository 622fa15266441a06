/*
 * Activity-scoped Dagger component that injects two screens, GoodsDetailActivity and
 * ShopGoodsDetailActivity, from one GoodsDetailModule and AppComponent.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.GoodsDetailModule;
import com.drametor.petapp.mvp.contract.GoodsDetailContract;
import com.drametor.petapp.mvp.ui.activity.shop.ShopGoodsDetailActivity;
import com.drametor.petapp.mvp.ui.activity.home.GoodsDetailActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = GoodsDetailModule.class, dependencies = AppComponent.class)
public interface GoodsDetailComponent {
    void inject(GoodsDetailActivity activity);

    /**
     * The second target shares this component type, so both screens must implement
     * GoodsDetailContract.View to pass themselves to the builder.
     */
    void inject(ShopGoodsDetailActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * build throws unless this view and appComponent were both set.
         */
        @BindsInstance
        Builder view(GoodsDetailContract.View view);

        Builder appComponent(AppComponent appComponent);

        GoodsDetailComponent build();
    }
}
