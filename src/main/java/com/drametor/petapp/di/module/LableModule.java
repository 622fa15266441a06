/*
 * Maps LableContract.Model to LableModel for Dagger; @Binds adds no code, so LableModel must be
 * injectable.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.LableContract;
import com.drametor.petapp.mvp.model.LableModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LableModule {
    @Binds
    abstract LableContract.Model bindLableModel(LableModel model);
}
