/*
 * Maps PersionalContract.Model to PersionalModel for Dagger; @Binds adds no code, so
 * PersionalModel must be injectable.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.PersionalContract;
import com.drametor.petapp.mvp.model.PersionalModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PersionalModule {
    @Binds
    abstract PersionalContract.Model bindPersionalModel(PersionalModel model);
}
