/*
 * Makes Dagger supply ServiceManageModel for every ServiceManageContract.Model request;
 * ServiceManageModel must be constructible by Dagger in turn.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.ServiceManageContract;
import com.drametor.petapp.mvp.model.ServiceManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ServiceManageModule {
    @Binds
    abstract ServiceManageContract.Model bindServiceManageModel(ServiceManageModel model);
}
