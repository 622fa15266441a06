/*
 * Dagger module that serves AddServiceContract.Model as AddServiceModel, which Dagger needs to be
 * able to build.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.AddServiceContract;
import com.drametor.petapp.mvp.model.AddServiceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddServiceModule {
    @Binds
    abstract AddServiceContract.Model bindAddServiceModel(AddServiceModel model);
}
