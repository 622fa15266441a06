/*
 * Dagger module that resolves CircleInfoActivityContract.Model to CircleInfoActivityModel, so
 * injecting the interface yields that class, which Dagger must be able to build.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.CircleInfoActivityContract;
import com.drametor.petapp.mvp.model.CircleInfoActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CircleInfoActivityModule {
    @Binds
    abstract CircleInfoActivityContract.Model bindCircleInfoActivityModel(CircleInfoActivityModel model);
}
