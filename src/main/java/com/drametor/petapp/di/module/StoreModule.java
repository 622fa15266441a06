/*
 * Dagger module that binds StoreContract.Model to StoreModel.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.StoreContract;
import com.drametor.petapp.mvp.model.StoreModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class StoreModule {

    /**
     * Abstract binding: Dagger supplies a StoreModel for the interface.
     */
    @Binds
    abstract StoreContract.Model bindStoreModel(StoreModel storeModel);

}
