/*
 * Activity-scoped Dagger component that injects EvaluteActivity, drawing on EvaluteModule and the
 * parent AppComponent.
 */
package com.drametor.petapp.di.component;

import com.drametor.petapp.di.module.EvaluteModule;
import com.drametor.petapp.mvp.contract.EvaluteContract;
import com.drametor.petapp.mvp.ui.activity.me.EvaluteActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;

import dagger.BindsInstance;
import dagger.Component;

@ActivityScope
@Component(modules = EvaluteModule.class, dependencies = AppComponent.class)
public interface EvaluteComponent {
    void inject(EvaluteActivity activity);

    @Component.Builder
    interface Builder {
        /**
         * Bind the view and supply the AppComponent before build, or Dagger's build throws.
         */
        @BindsInstance
        Builder view(EvaluteContract.View view);

        Builder appComponent(AppComponent appComponent);

        EvaluteComponent build();
    }
}
