/*
 * Activity-scoped Dagger component for BookActivityActivity, combining BookActivityModule with the
 * bindings AppComponent exposes. Each @ActivityScope binding is kept once per component instance.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.BookActivityModule;
import com.drametor.petapp.mvp.contract.BookActivityContract;
import com.drametor.petapp.mvp.ui.activity.shop.BookActivityActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: Component注入器 以及Builder创建类
 * <p>
 * 依赖AppComponent, BookActivityContract.View 通过 Builder 的 view 方法注入
 */

@ActivityScope
@Component(modules = BookActivityModule.class, dependencies = AppComponent.class)
public interface BookActivityComponent {

    void inject(BookActivityActivity activity);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BookActivityContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * view and appComponent must both be set before this call, because build() rejects a
         * builder that lacks either one.
         */
        BookActivityComponent build();
    }
}
