/*
 * Activity-scoped Dagger component for CircleInfoActivityActivity, drawing on
 * CircleInfoActivityModule plus the bindings AppComponent exports. Each @ActivityScope binding
 * exists once per component instance.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.CircleInfoActivityModule;
import com.drametor.petapp.mvp.contract.CircleInfoActivityContract;
import com.drametor.petapp.mvp.ui.activity.circle.CircleInfoActivityActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: Component注入器 以及Builder创建类
 * <p>
 * 依赖AppComponent, CircleInfoActivityContract.View 通过 Builder 的 view 方法注入
 */

@ActivityScope
@Component(modules = CircleInfoActivityModule.class, dependencies = AppComponent.class)
public interface CircleInfoActivityComponent {

    void inject(CircleInfoActivityActivity activity);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CircleInfoActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        CircleInfoActivityComponent build();
    }
}
