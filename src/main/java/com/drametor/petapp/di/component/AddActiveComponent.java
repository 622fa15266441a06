/*
 * Activity-scoped Dagger component for AddActiveActivity, combining AddActiveModule with
 * AppComponent's bindings. Each @ActivityScope binding exists once per component instance.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.AddActiveModule;
import com.drametor.petapp.mvp.contract.AddActiveContract;
import com.drametor.petapp.mvp.ui.activity.shop.AddActiveActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: Component注入器 以及Builder创建类
 * <p>
 * 依赖AppComponent, AddActiveContract.View 通过 Builder 的 view 方法注入
 */

@ActivityScope
@Component(modules = AddActiveModule.class, dependencies = AppComponent.class)
public interface AddActiveComponent {

    void inject(AddActiveActivity activity);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddActiveContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Both the view and appComponent calls must come before this one, because build() rejects
         * a builder with either one unset.
         */
        AddActiveComponent build();
    }
}
