/*
 * Binds CustomerServiceModel as the implementation Dagger injects for
 * CustomerServiceContract.Model; CustomerServiceModel must itself be constructible by Dagger.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.CustomerServiceContract;
import com.drametor.petapp.mvp.model.CustomerServiceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CustomerServiceModule {
    @Binds
    abstract CustomerServiceContract.Model bindCustomerServiceModel(CustomerServiceModel model);
}
