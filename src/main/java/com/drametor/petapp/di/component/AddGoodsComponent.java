/*
 * Activity-scoped Dagger component that wires AddGoodsActivity from AddGoodsModule and
 * AppComponent. Each @ActivityScope binding is created once per built component.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.AddGoodsModule;
import com.drametor.petapp.mvp.contract.AddGoodsContract;
import com.drametor.petapp.mvp.ui.activity.shop.AddGoodsActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: Component注入器 以及Builder创建类
 * <p>
 * 依赖AppComponent, AddGoodsContract.View 通过 Builder 的 view 方法注入
 */

@ActivityScope
@Component(modules = AddGoodsModule.class, dependencies = AppComponent.class)
public interface AddGoodsComponent {

    void inject(AddGoodsActivity activity);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(AddGoodsContract.View view);

        Builder appComponent(AppComponent appComponent);

        AddGoodsComponent build();
    }
}
