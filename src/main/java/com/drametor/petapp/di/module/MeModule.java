/*
 * Maps MeContract.Model to MeModel for Dagger; @Binds adds no code, so MeModel must be injectable.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.MeContract;
import com.drametor.petapp.mvp.model.MeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MeModule {
    @Binds
    abstract MeContract.Model bindMeModel(MeModel model);
}
