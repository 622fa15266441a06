/*
 * Activity-scoped Dagger component that builds CommitServiceActivity's object graph from
 * CommitServiceModule plus AppComponent's exports. Each @ActivityScope binding is shared within
 * one component instance.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.CommitServiceModule;
import com.drametor.petapp.mvp.contract.CommitServiceContract;
import com.drametor.petapp.mvp.ui.activity.home.CommitServiceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: Component注入器 以及Builder创建类
 * <p>
 * 依赖AppComponent, CommitServiceContract.View 通过 Builder 的 view 方法注入
 */

@ActivityScope
@Component(modules = CommitServiceModule.class, dependencies = AppComponent.class)
public interface CommitServiceComponent {

    void inject(CommitServiceActivity activity);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CommitServiceContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Set both view and appComponent before calling this, because build() fails on a builder
         * missing either one.
         */
        CommitServiceComponent build();
    }
}
