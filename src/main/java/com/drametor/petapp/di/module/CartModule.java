/*
 * Dagger module binding CartContract.Model to CartModel, which must itself be constructible by
 * Dagger.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.CartContract;
import com.drametor.petapp.mvp.model.CartModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CartModule {
    @Binds
    abstract CartContract.Model bindCartModel(CartModel model);
}
