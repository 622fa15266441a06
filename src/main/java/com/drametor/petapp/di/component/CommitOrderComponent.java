/*
 * Activity-scoped Dagger component for CommitOrderActivity, drawing on CommitOrderModule and the
 * bindings AppComponent exports. Each @ActivityScope binding is kept once per built component.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.CommitOrderModule;
import com.drametor.petapp.mvp.contract.CommitOrderContract;
import com.drametor.petapp.mvp.ui.activity.home.CommitOrderActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: Component注入器 以及Builder创建类
 * <p>
 * 依赖AppComponent, CommitOrderContract.View 通过 Builder 的 view 方法注入
 */

@ActivityScope
@Component(modules = CommitOrderModule.class, dependencies = AppComponent.class)
public interface CommitOrderComponent {

    void inject(CommitOrderActivity activity);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CommitOrderContract.View view);

        Builder appComponent(AppComponent appComponent);

        CommitOrderComponent build();
    }
}
