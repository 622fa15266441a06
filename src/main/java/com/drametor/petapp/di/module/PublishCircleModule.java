/*
 * Makes Dagger supply PublishCircleModel for every PublishCircleContract.Model request;
 * PublishCircleModel must be constructible by Dagger in turn.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.PublishCircleContract;
import com.drametor.petapp.mvp.model.PublishCircleModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PublishCircleModule {
    @Binds
    abstract PublishCircleContract.Model bindPublishCircleModel(PublishCircleModel model);
}
