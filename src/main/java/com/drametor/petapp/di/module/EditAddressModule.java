/*
 * Tells Dagger to hand out EditAddressModel wherever EditAddressContract.Model is requested;
 * EditAddressModel must be injectable itself.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.EditAddressContract;
import com.drametor.petapp.mvp.model.EditAddressModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class EditAddressModule {
    @Binds
    abstract EditAddressContract.Model bindEditAddressModel(EditAddressModel model);
}
