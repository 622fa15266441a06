/*
 * Dagger module that maps ShopTypeContract.Model onto ShopTypeModel.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.ShopTypeContract;
import com.drametor.petapp.mvp.model.ShopTypeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class ShopTypeModule {

    /**
     * Dagger must be able to construct ShopTypeModel, or this binding fails at compile time.
     */
    @Binds
    abstract ShopTypeContract.Model bindShopTypeModel(ShopTypeModel shopTypeModel);

}
