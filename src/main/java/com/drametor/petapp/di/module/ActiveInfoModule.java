/*
 * Dagger module binding ActiveInfoContract.Model to ActiveInfoModel, so injecting the interface
 * yields that class, which Dagger must be able to construct.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.ActiveInfoContract;
import com.drametor.petapp.mvp.model.ActiveInfoModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ActiveInfoModule {
    @Binds
    abstract ActiveInfoContract.Model bindActiveInfoModel(ActiveInfoModel model);
}
