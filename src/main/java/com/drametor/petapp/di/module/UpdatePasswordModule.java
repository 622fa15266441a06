/*
 * Dagger module that binds UpdatePasswordContract.Model to its UpdatePasswordModel implementation.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.UpdatePasswordContract;
import com.drametor.petapp.mvp.model.UpdatePasswordModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class UpdatePasswordModule {

    /**
     * Dagger implements this binding, so no instance is created in this class.
     */
    @Binds
    abstract UpdatePasswordContract.Model bindUpdatePasswordModel(UpdatePasswordModel updatePasswordModel);

}
