/*
 * Activity-scoped Dagger component for BankListActivity, drawing on BankListModule plus
 * AppComponent's exports. Each @ActivityScope binding exists once per built component.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.BankListModule;
import com.drametor.petapp.mvp.contract.BankListContract;
import com.drametor.petapp.mvp.ui.activity.me.BankListActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * @Description: Component注入器 以及Builder创建类
 * <p>
 * 依赖AppComponent, BankListContract.View 通过 Builder 的 view 方法注入
 */

@ActivityScope
@Component(modules = BankListModule.class, dependencies = AppComponent.class)
public interface BankListComponent {

    void inject(BankListActivity activity);


    @Component.Builder
    interface Builder {
        @BindsInstance
        Builder view(BankListContract.View view);

        Builder appComponent(AppComponent appComponent);

        /**
         * Supply both view and appComponent before calling this, because build() fails on a
         * missing one.
         */
        BankListComponent build();
    }
}
