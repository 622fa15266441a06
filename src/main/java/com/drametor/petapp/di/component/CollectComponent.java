/*
 * Activity-scoped Dagger component for CollectActivity, combining CollectModule with what
 * AppComponent exposes. Each @ActivityScope binding lives once per built component.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.CollectModule;
import com.drametor.petapp.mvp.contract.CollectContract;
import com.drametor.petapp.mvp.ui.activity.me.CollectActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: Component注入器 以及Builder创建类
 * <p>
 * 依赖AppComponent, CollectContract.View 通过 Builder 的 view 方法注入
 */

@ActivityScope
@Component(modules = CollectModule.class, dependencies = AppComponent.class)
public interface CollectComponent {

    void inject(CollectActivity activity);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CollectContract.View view);

        Builder appComponent(AppComponent appComponent);

        CollectComponent build();
    }
}
