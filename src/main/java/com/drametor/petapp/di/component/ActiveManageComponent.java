/*
 * Activity-scoped Dagger component that builds ActiveManageActivity's object graph from
 * ActiveManageModule plus AppComponent's exports. Each @ActivityScope binding is shared within one
 * component instance.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.ActiveManageModule;
import com.drametor.petapp.mvp.contract.ActiveManageContract;
import com.drametor.petapp.mvp.ui.activity.shop.ActiveManageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: Component注入器 以及Builder创建类
 * <p>
 * 依赖AppComponent, ActiveManageContract.View 通过 Builder 的 view 方法注入
 */

@ActivityScope
@Component(modules = ActiveManageModule.class, dependencies = AppComponent.class)
public interface ActiveManageComponent {

    void inject(ActiveManageActivity activity);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(ActiveManageContract.View view);

        Builder appComponent(AppComponent appComponent);

        ActiveManageComponent build();
    }
}
