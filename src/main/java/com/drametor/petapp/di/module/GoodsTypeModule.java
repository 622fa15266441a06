/*
 * Maps GoodsTypeContract.Model to GoodsTypeModel for Dagger; @Binds adds no code, so
 * GoodsTypeModel must be injectable.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.GoodsTypeContract;
import com.drametor.petapp.mvp.model.GoodsTypeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodsTypeModule {
    @Binds
    abstract GoodsTypeContract.Model bindGoodsTypeModel(GoodsTypeModel model);
}
