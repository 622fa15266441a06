/*
 * Maps FootContract.Model to FootModel for Dagger, which must itself know how to construct
 * FootModel.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.FootContract;
import com.drametor.petapp.mvp.model.FootModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FootModule {
    @Binds
    abstract FootContract.Model bindFootModel(FootModel model);
}
