/*
 * Dagger module binding BalanceContract.Model to BalanceModel, so the interface is injected as
 * that class, which Dagger must construct.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.BalanceContract;
import com.drametor.petapp.mvp.model.BalanceModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BalanceModule {
    @Binds
    abstract BalanceContract.Model bindBalanceModel(BalanceModel model);
}
