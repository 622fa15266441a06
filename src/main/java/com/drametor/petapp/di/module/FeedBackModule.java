/*
 * Maps FeedBackContract.Model to FeedBackModel for Dagger; FeedBackModel needs its own way to be
 * built by Dagger.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.FeedBackContract;
import com.drametor.petapp.mvp.model.FeedBackModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class FeedBackModule {
    @Binds
    abstract FeedBackContract.Model bindFeedBackModel(FeedBackModel model);
}
