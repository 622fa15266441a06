/*
 * Dagger module that routes requests for ShopManageContract.Model to ShopManageModel.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.ShopManageContract;
import com.drametor.petapp.mvp.model.ShopManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopManageModule {

    @Binds
    abstract ShopManageContract.Model bindShopManageModel(ShopManageModel shopManageModel);

}
