/*
 * Activity-scoped Dagger component that supplies CommentActivity's dependencies from CommentModule
 * and AppComponent. Each @ActivityScope binding is created once per component instance.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.CommentModule;
import com.drametor.petapp.mvp.contract.CommentContract;
import com.drametor.petapp.mvp.ui.activity.home.CommentActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: Component注入器 以及Builder创建类
 * <p>
 * 依赖AppComponent, CommentContract.View 通过 Builder 的 view 方法注入
 */

@ActivityScope
@Component(modules = CommentModule.class, dependencies = AppComponent.class)
public interface CommentComponent {

    void inject(CommentActivity activity);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CommentContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * view and appComponent are both required before this call, because build() fails if
         * either one was skipped.
         */
        CommentComponent build();
    }
}
