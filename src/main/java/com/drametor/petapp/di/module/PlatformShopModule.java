/*
 * Makes Dagger supply PlatformShopModel for every PlatformShopContract.Model request;
 * PlatformShopModel must be constructible by Dagger in turn.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.PlatformShopContract;
import com.drametor.petapp.mvp.model.PlatformShopModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PlatformShopModule {
    @Binds
    abstract PlatformShopContract.Model bindPlatformShopModel(PlatformShopModel model);
}
