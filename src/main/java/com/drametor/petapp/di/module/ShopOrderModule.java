/*
 * Dagger module that binds ShopOrderContract.Model to ShopOrderModel.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.ShopOrderContract;
import com.drametor.petapp.mvp.model.ShopOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopOrderModule {

    /**
     * Consumers depend on the interface, and Dagger hands them the ShopOrderModel it constructs.
     */
    @Binds
    abstract ShopOrderContract.Model bindShopOrderModel(ShopOrderModel shopOrderModel);

}
