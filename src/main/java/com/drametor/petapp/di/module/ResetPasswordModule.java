/*
 * Makes Dagger supply ResetPasswordModel for every ResetPasswordContract.Model request;
 * ResetPasswordModel must be constructible by Dagger in turn.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.ResetPasswordContract;
import com.drametor.petapp.mvp.model.ResetPasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ResetPasswordModule {
    @Binds
    abstract ResetPasswordContract.Model bindResetPasswordModel(ResetPasswordModel model);
}
