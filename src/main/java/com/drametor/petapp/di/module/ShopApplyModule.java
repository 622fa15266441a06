/*
 * Dagger module that binds ShopApplyContract.Model to the ShopApplyModel implementation.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.ShopApplyContract;
import com.drametor.petapp.mvp.model.ShopApplyModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopApplyModule {

    /**
     * Injecting the interface yields the ShopApplyModel instance that Dagger builds.
     */
    @Binds
    abstract ShopApplyContract.Model bindShopApplyModel(ShopApplyModel shopApplyModel);

}
