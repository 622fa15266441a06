/*
 * Maps MainShopContract.Model to MainShopModel for Dagger; @Binds adds no code, so MainShopModel
 * must be injectable.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.MainShopContract;
import com.drametor.petapp.mvp.model.MainShopModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class MainShopModule {
    @Binds
    abstract MainShopContract.Model bindMainShopModel(MainShopModel model);
}
