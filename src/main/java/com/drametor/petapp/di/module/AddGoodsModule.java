/*
 * Dagger module binding AddGoodsContract.Model to AddGoodsModel, so the interface is injected as
 * that class, which Dagger must construct.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.AddGoodsContract;
import com.drametor.petapp.mvp.model.AddGoodsModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class AddGoodsModule {
    @Binds
    abstract AddGoodsContract.Model bindAddGoodsModel(AddGoodsModel model);
}
