/*
 * Dagger module binding BindBackContract.Model to BindBackModel, so the interface is injected as
 * that class, which Dagger builds.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.BindBackContract;
import com.drametor.petapp.mvp.model.BindBackModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BindBackModule {
    @Binds
    abstract BindBackContract.Model bindBindBackModel(BindBackModel model);
}
