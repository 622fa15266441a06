/*
 * Dagger module binding CollectContract.Model to CollectModel, so the interface is injected as
 * that class, which Dagger builds.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.CollectContract;
import com.drametor.petapp.mvp.model.CollectModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CollectModule {
    @Binds
    abstract CollectContract.Model bindCollectModel(CollectModel model);
}
