/*
 * Activity-scoped Dagger component for AddServiceActivity, drawing on AddServiceModule and the
 * bindings AppComponent exposes. Each @ActivityScope binding is kept once per component instance.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.AddServiceModule;
import com.drametor.petapp.mvp.contract.AddServiceContract;
import com.drametor.petapp.mvp.ui.activity.shop.AddServiceActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: Component注入器 以及Builder创建类
 * <p>
 * 依赖AppComponent, AddServiceContract.View 通过 Builder 的 view 方法注入
 */

@ActivityScope
@Component(modules = AddServiceModule.class, dependencies = AppComponent.class)
public interface AddServiceComponent {

    void inject(AddServiceActivity activity);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddServiceContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * view and appComponent must both be set first, because build() fails when either one is
         * missing.
         */
        AddServiceComponent build();
    }
}
