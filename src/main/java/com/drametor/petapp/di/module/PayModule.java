/*
 * Maps PayContract.Model to PayModel for Dagger; @Binds adds no code, so PayModel must be
 * injectable.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.PayContract;
import com.drametor.petapp.mvp.model.PayModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PayModule {
    @Binds
    abstract PayContract.Model bindPayModel(PayModel model);
}
