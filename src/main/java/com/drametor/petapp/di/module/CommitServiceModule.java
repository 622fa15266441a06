/*
 * Dagger module under which CommitServiceContract.Model resolves to CommitServiceModel, which
 * Dagger itself must be able to construct.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.CommitServiceContract;
import com.drametor.petapp.mvp.model.CommitServiceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommitServiceModule {
    @Binds
    abstract CommitServiceContract.Model bindCommitServiceModel(CommitServiceModel model);
}
