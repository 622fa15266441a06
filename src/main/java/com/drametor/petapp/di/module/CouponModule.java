/*
 * Dagger module used by CouponComponent that binds CouponContract.Model to CouponModel, which
 * Dagger must construct.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.CouponContract;
import com.drametor.petapp.mvp.model.CouponModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class CouponModule {
    @Binds
    abstract CouponContract.Model bindCouponModel(CouponModel model);
}
