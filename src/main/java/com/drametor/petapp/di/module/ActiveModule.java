/*
 * Dagger module binding ActiveContract.Model to ActiveModel, which must itself be constructible by
 * Dagger.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.ActiveContract;
import com.drametor.petapp.mvp.model.ActiveModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ActiveModule {
    @Binds
    abstract ActiveContract.Model bindActiveModel(ActiveModel model);
}
