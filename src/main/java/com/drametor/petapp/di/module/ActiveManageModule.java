/*
 * Dagger module that answers requests for ActiveManageContract.Model with ActiveManageModel, which
 * Dagger itself must be able to construct.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.ActiveManageContract;
import com.drametor.petapp.mvp.model.ActiveManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ActiveManageModule {
    @Binds
    abstract ActiveManageContract.Model bindActiveManageModel(ActiveManageModel model);
}
