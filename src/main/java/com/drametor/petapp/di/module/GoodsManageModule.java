/*
 * Makes Dagger supply GoodsManageModel for every GoodsManageContract.Model request;
 * GoodsManageModel must be constructible by Dagger in turn.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.GoodsManageContract;
import com.drametor.petapp.mvp.model.GoodsManageModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class GoodsManageModule {
    @Binds
    abstract GoodsManageContract.Model bindGoodsManageModel(GoodsManageModel model);
}
