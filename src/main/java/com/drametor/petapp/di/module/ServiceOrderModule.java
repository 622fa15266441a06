/*
 * Dagger module that supplies ServiceOrderModel wherever ServiceOrderContract.Model is requested.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.ServiceOrderContract;
import com.drametor.petapp.mvp.model.ServiceOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ServiceOrderModule {

    /**
     * Dagger generates the binding, and ServiceOrderModel itself must be injectable.
     */
    @Binds
    abstract ServiceOrderContract.Model bindServiceOrderModel(ServiceOrderModel serviceOrderModel);

}
