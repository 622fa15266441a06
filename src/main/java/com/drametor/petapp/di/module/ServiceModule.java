/*
 * Maps ServiceContract.Model to ServiceModel for Dagger; @Binds adds no code, so ServiceModel must
 * be injectable.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.ServiceContract;
import com.drametor.petapp.mvp.model.ServiceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ServiceModule {
    @Binds
    abstract ServiceContract.Model bindServiceModel(ServiceModel model);
}
