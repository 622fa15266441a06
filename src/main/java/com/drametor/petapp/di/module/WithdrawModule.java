/*
 * Dagger module that binds WithdrawContract.Model to WithdrawModel.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.WithdrawContract;
import com.drametor.petapp.mvp.model.WithdrawModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WithdrawModule {

    /**
     * The WithdrawModel parameter tells Dagger which class backs the interface.
     */
    @Binds
    abstract WithdrawContract.Model bindWithdrawModel(WithdrawModel withdrawModel);

}
