/*
 * Dagger module binding CircleContract.Model to CircleModel, which Dagger must itself be able to
 * construct.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.CircleContract;
import com.drametor.petapp.mvp.model.CircleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CircleModule {
    @Binds
    abstract CircleContract.Model bindCircleModel(CircleModel model);
}
