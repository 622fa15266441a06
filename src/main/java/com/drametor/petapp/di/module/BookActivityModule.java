/*
 * Dagger module under which BookActivityContract.Model is served by BookActivityModel, which
 * Dagger itself must be able to construct.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.BookActivityContract;
import com.drametor.petapp.mvp.model.BookActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BookActivityModule {
    @Binds
    abstract BookActivityContract.Model bindBookActivityModel(BookActivityModel model);
}
