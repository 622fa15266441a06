/*
 * Dagger module under which a request for AboutContract.Model is served by AboutModel, which
 * Dagger must be able to build.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.AboutContract;
import com.drametor.petapp.mvp.model.AboutModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AboutModule {
    @Binds
    abstract AboutContract.Model bindAboutModel(AboutModel model);
}
