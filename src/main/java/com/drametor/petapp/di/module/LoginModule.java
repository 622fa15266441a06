/*
 * Maps LoginContract.Model to LoginModel for Dagger; @Binds adds no code, so LoginModel must be
 * injectable.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.LoginContract;
import com.drametor.petapp.mvp.model.LoginModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class LoginModule {
    @Binds
    abstract LoginContract.Model bindLoginModel(LoginModel model);
}
