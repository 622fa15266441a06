/*
 * Dagger module that binds ServiceOrderInfoContract.Model to its ServiceOrderInfoModel
 * implementation.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.ServiceOrderInfoContract;
import com.drametor.petapp.mvp.model.ServiceOrderInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ServiceOrderInfoModule {

    /**
     * Dagger writes this binding, so ServiceOrderInfoModel must itself be constructible from the
     * graph.
     */
    @Binds
    abstract ServiceOrderInfoContract.Model bindServiceOrderInfoModel(ServiceOrderInfoModel serviceOrderInfoModel);

}
