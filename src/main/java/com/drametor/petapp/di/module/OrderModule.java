/*
 * Maps OrderContract.Model to OrderModel for Dagger; @Binds adds no code, so OrderModel must be
 * injectable.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.OrderContract;
import com.drametor.petapp.mvp.model.OrderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class OrderModule {
    @Binds
    abstract OrderContract.Model bindOrderModel(OrderModel model);
}
