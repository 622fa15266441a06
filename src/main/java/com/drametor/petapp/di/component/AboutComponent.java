/*
 * Activity-scoped Dagger component for AboutActivity. It combines AboutModule with what
 * AppComponent exposes, and keeps one instance of each @ActivityScope binding per built component.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.AboutModule;
import com.drametor.petapp.mvp.contract.AboutContract;
import com.drametor.petapp.mvp.ui.activity.me.AboutActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: Component注入器 以及Builder创建类
 * <p>
 * 依赖AppComponent, AboutContract.View 通过 Builder 的 view 方法注入
 */

@ActivityScope
@Component(modules = AboutModule.class, dependencies = AppComponent.class)
public interface AboutComponent {



    void inject(AboutActivity activity);

    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AboutContract.View view);
        Builder appComponent(AppComponent appComponent);
        /**
         * view and appComponent must both be supplied first, because build() fails if either one
         * is missing.
         */
        AboutComponent build();
    }
}
