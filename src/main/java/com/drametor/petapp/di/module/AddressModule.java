/*
 * Dagger module binding AddressContract.Model to AddressModel, so injecting the interface supplies
 * that class, which Dagger builds.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.AddressContract;
import com.drametor.petapp.mvp.model.AddressModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddressModule {
    @Binds
    abstract AddressContract.Model bindAddressModel(AddressModel model);
}
