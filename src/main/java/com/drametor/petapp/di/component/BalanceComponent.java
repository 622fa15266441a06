/*
 * Activity-scoped Dagger component that builds BalanceActivity's dependencies from BalanceModule
 * and AppComponent. Each @ActivityScope binding is created once per component instance.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.BalanceModule;
import com.drametor.petapp.mvp.contract.BalanceContract;
import com.drametor.petapp.mvp.ui.activity.me.BalanceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: Component注入器 以及Builder创建类
 * <p>
 * 依赖AppComponent, BalanceContract.View 通过 Builder 的 view 方法注入
 */

@ActivityScope
@Component(modules = BalanceModule.class, dependencies = AppComponent.class)
public interface BalanceComponent {

    void inject(BalanceActivity activity);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BalanceContract.View view);

        Builder appComponent(AppComponent appComponent);

        BalanceComponent build();
    }
}
