/*
 * Makes Dagger supply ServiceInfoModel for every ServiceInfoContract.Model request;
 * ServiceInfoModel must be constructible by Dagger in turn.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.ServiceInfoContract;
import com.drametor.petapp.mvp.model.ServiceInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ServiceInfoModule {
    @Binds
    abstract ServiceInfoContract.Model bindServiceInfoModel(ServiceInfoModel model);
}
