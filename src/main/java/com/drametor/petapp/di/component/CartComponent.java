/*
 * Fragment-scoped Dagger component for CartFragment, merging CartModule with AppComponent's
 * exposed bindings. Each @FragmentScope binding lasts as long as this component instance.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.CartModule;
import com.drametor.petapp.mvp.contract.CartContract;
import com.drametor.petapp.mvp.ui.fragment.CartFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: Component注入器 以及Builder创建类
 * <p>
 * 依赖AppComponent, CartContract.View 通过 Builder 的 view 方法注入
 */

@FragmentScope
@Component(modules = CartModule.class, dependencies = AppComponent.class)
public interface CartComponent {

    void inject(CartFragment fragment);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(CartContract.View view);

        Builder appComponent(AppComponent appComponent);

        CartComponent build();
    }
}
