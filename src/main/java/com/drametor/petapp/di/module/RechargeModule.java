/*
 * Maps RechargeContract.Model to RechargeModel for Dagger; @Binds adds no code, so RechargeModel
 * must be injectable.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.RechargeContract;
import com.drametor.petapp.mvp.model.RechargeModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class RechargeModule {
    @Binds
    abstract RechargeContract.Model bindRechargeModel(RechargeModel model);
}
