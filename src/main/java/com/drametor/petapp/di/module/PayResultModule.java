/*
 * Maps PayResultContract.Model to PayResultModel for Dagger; @Binds adds no code, so
 * PayResultModel must be injectable.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.PayResultContract;
import com.drametor.petapp.mvp.model.PayResultModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PayResultModule {
    @Binds
    abstract PayResultContract.Model bindPayResultModel(PayResultModel model);
}
