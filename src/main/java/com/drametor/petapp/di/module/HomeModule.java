/*
 * Maps HomeContract.Model to HomeModel for Dagger; @Binds adds no code, so HomeModel must be
 * injectable.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.HomeContract;
import com.drametor.petapp.mvp.model.HomeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class HomeModule {
    @Binds
    abstract HomeContract.Model bindHomeModel(HomeModel model);
}
