/*
 * Fragment-scoped Dagger component for ActiveFragment. It merges ActiveModule with AppComponent's
 * exposed bindings, and each @FragmentScope binding lives as long as this component instance.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.ActiveModule;
import com.drametor.petapp.mvp.contract.ActiveContract;
import com.drametor.petapp.mvp.ui.fragment.ActiveFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: Component注入器 以及Builder创建类
 * <p>
 * 依赖AppComponent, ActiveContract.View 通过 Builder 的 view 方法注入
 */

@FragmentScope
@Component(modules = ActiveModule.class, dependencies = AppComponent.class)
public interface ActiveComponent {

    void inject(ActiveFragment fragment);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ActiveContract.View view);

        Builder appComponent(AppComponent appComponent);

        ActiveComponent build();
    }
}
