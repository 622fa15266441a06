/*
 * Activity-scoped Dagger component that wires BindBackActivity from BindBackModule and
 * AppComponent. Each @ActivityScope binding lives as long as one component instance.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.BindBackModule;
import com.drametor.petapp.mvp.contract.BindBackContract;
import com.drametor.petapp.mvp.ui.activity.me.BindBackActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: Component注入器 以及Builder创建类
 * <p>
 * 依赖AppComponent, BindBackContract.View 通过 Builder 的 view 方法注入
 */

@ActivityScope
@Component(modules = BindBackModule.class, dependencies = AppComponent.class)
public interface BindBackComponent {

    void inject(BindBackActivity activity);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BindBackContract.View view);

        Builder appComponent(AppComponent appComponent);

        BindBackComponent build();
    }
}
