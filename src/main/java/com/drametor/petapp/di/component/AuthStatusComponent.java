/*
 * Activity-scoped Dagger component for AuthStatusActivity, combining AuthStatusModule with
 * AppComponent's exported bindings. Each @ActivityScope binding is shared within one component
 * instance.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.AuthStatusModule;
import com.drametor.petapp.mvp.contract.AuthStatusContract;
import com.drametor.petapp.mvp.ui.activity.shop.AuthStatusActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: Component注入器 以及Builder创建类
 * <p>
 * 依赖AppComponent, AuthStatusContract.View 通过 Builder 的 view 方法注入
 */

@ActivityScope
@Component(modules = AuthStatusModule.class, dependencies = AppComponent.class)
public interface AuthStatusComponent {

    void inject(AuthStatusActivity activity);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AuthStatusContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * The view and appComponent calls are both required before this one, because build() fails
         * if either was skipped.
         */
        AuthStatusComponent build();
    }
}
