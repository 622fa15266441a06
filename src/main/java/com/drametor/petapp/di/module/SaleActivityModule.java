/*
 * Makes Dagger supply SaleActivityModel for every SaleActivityContract.Model request;
 * SaleActivityModel must be constructible by Dagger in turn.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.SaleActivityContract;
import com.drametor.petapp.mvp.model.SaleActivityModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class SaleActivityModule {
    @Binds
    abstract SaleActivityContract.Model bindSaleActivityModel(SaleActivityModel model);
}
