/*
 * Activity-scoped Dagger component that assembles ActiveInfoActivity's dependencies from
 * ActiveInfoModule and AppComponent. Each @ActivityScope binding is created once per built
 * component.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.ActiveInfoModule;
import com.drametor.petapp.mvp.contract.ActiveInfoContract;
import com.drametor.petapp.mvp.ui.activity.active.ActiveInfoActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: Component注入器 以及Builder创建类
 * <p>
 * 依赖AppComponent, ActiveInfoContract.View 通过 Builder 的 view 方法注入
 */

@ActivityScope
@Component(modules = ActiveInfoModule.class, dependencies = AppComponent.class)
public interface ActiveInfoComponent {

    void inject(ActiveInfoActivity activity);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ActiveInfoContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * The view instance and AppComponent must both have been passed in, because a missing one
         * makes build() fail.
         */
        ActiveInfoComponent build();
    }
}
