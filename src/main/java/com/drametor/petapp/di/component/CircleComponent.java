/*
 * Fragment-scoped Dagger component that assembles CircleFragment's dependencies from CircleModule
 * and AppComponent. Each @FragmentScope binding is created once per built component.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.CircleModule;
import com.drametor.petapp.mvp.contract.CircleContract;
import com.drametor.petapp.mvp.ui.fragment.CircleFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: Component注入器 以及Builder创建类
 * <p>
 * 依赖AppComponent, CircleContract.View 通过 Builder 的 view 方法注入
 */

@FragmentScope
@Component(modules = CircleModule.class, dependencies = AppComponent.class)
public interface CircleComponent {

    void inject(CircleFragment fragment);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CircleContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both view and appComponent must be given first, because build() fails if either one is
         * missing.
         */
        CircleComponent build();
    }
}
