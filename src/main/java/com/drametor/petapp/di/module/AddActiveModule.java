/*
 * Dagger module under which AddActiveContract.Model resolves to AddActiveModel, and that class
 * must itself be injectable.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.AddActiveContract;
import com.drametor.petapp.mvp.model.AddActiveModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddActiveModule {
    @Binds
    abstract AddActiveContract.Model bindAddActiveModel(AddActiveModel model);
}
