/*
 * Dagger module under which AuthStatusContract.Model is supplied by AuthStatusModel, which must
 * itself be injectable by Dagger.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.AuthStatusContract;
import com.drametor.petapp.mvp.model.AuthStatusModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AuthStatusModule {
    @Binds
    abstract AuthStatusContract.Model bindAuthStatusModel(AuthStatusModel model);
}
