/*
 * Activity-scoped Dagger component that wires CityActivity from CityModule and AppComponent's
 * bindings. Each @ActivityScope binding is shared within one component instance.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.CityModule;
import com.drametor.petapp.mvp.contract.CityContract;
import com.drametor.petapp.mvp.ui.activity.home.CityActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: Component注入器 以及Builder创建类
 * <p>
 * 依赖AppComponent, CityContract.View 通过 Builder 的 view 方法注入
 */

@ActivityScope
@Component(modules = CityModule.class, dependencies = AppComponent.class)
public interface CityComponent {

    void inject(CityActivity activity);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CityContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * The view and appComponent calls must come before this one, because build() fails when
         * either is unset.
         */
        CityComponent build();
    }
}
