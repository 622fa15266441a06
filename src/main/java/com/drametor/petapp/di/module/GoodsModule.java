/*
 * Maps GoodsContract.Model to GoodsModel for Dagger; @Binds adds no code, so GoodsModel must be
 * injectable.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.GoodsContract;
import com.drametor.petapp.mvp.model.GoodsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodsModule {
    @Binds
    abstract GoodsContract.Model bindGoodsModel(GoodsModel model);
}
