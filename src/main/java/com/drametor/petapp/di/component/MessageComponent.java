/*
 * Activity-scoped Dagger component that injects MessageActivity, using MessageModule together with
 * AppComponent's bindings.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.MessageModule;
import com.drametor.petapp.mvp.contract.MessageContract;
import com.drametor.petapp.mvp.ui.activity.home.MessageActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

/**
 * 消息
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageModule.class)
public interface MessageComponent {
    void inject(MessageActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Both this view and appComponent are required setters, and Dagger's build throws if
         * either was skipped.
         */
        @BindsInstance
        Builder view(MessageContract.View view);

        Builder appComponent(AppComponent appComponent);

        MessageComponent build();
    }
}
