/*
 * Maps SearchContract.Model to SearchModel for Dagger; @Binds adds no code, so SearchModel must be
 * injectable.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.SearchContract;
import com.drametor.petapp.mvp.model.SearchModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SearchModule {
    @Binds
    abstract SearchContract.Model bindSearchModel(SearchModel model);
}
