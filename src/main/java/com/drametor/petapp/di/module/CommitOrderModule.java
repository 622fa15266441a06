/*
 * Dagger module binding CommitOrderContract.Model to CommitOrderModel, so injecting the interface
 * yields that class, which Dagger must build.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.CommitOrderContract;
import com.drametor.petapp.mvp.model.CommitOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CommitOrderModule {
    @Binds
    abstract CommitOrderContract.Model bindCommitOrderModel(CommitOrderModel model);
}
