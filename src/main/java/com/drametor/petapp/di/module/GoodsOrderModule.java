/*
 * Maps GoodsOrderContract.Model to GoodsOrderModel for Dagger; @Binds adds no code, so
 * GoodsOrderModel must be injectable.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.GoodsOrderContract;
import com.drametor.petapp.mvp.model.GoodsOrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodsOrderModule {
    @Binds
    abstract GoodsOrderContract.Model bindGoodsOrderModel(GoodsOrderModel model);
}
