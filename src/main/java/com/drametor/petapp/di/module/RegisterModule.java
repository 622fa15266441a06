/*
 * Maps RegisterContract.Model to RegisterModel for Dagger; @Binds adds no code, so RegisterModel
 * must be injectable.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.RegisterContract;
import com.drametor.petapp.mvp.model.RegisterModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RegisterModule {
    @Binds
    abstract RegisterContract.Model bindRegisterModel(RegisterModel model);
}
