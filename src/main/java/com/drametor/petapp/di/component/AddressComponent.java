/*
 * Activity-scoped Dagger component that supplies AddressActivity's dependencies from AddressModule
 * and AppComponent. Each @ActivityScope binding lives once per built component.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.AddressModule;
import com.drametor.petapp.mvp.contract.AddressContract;
import com.drametor.petapp.mvp.ui.activity.me.AddressActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: Component注入器 以及Builder创建类
 * <p>
 * 依赖AppComponent, AddressContract.View 通过 Builder 的 view 方法注入
 */

@ActivityScope
@Component(modules = AddressModule.class, dependencies = AppComponent.class)
public interface AddressComponent {

    void inject(AddressActivity activity);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddressContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddressComponent build();
    }
}
