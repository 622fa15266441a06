/*
 * Dagger module that resolves BankListContract.Model to BankListModel, a class Dagger must be able
 * to construct itself.
 */
package com.drametor.petapp.di.module;

import com.drametor.petapp.mvp.contract.BankListContract;
import com.drametor.petapp.mvp.model.BankListModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class BankListModule {
    @Binds
    abstract BankListContract.Model bindBankListModel(BankListModel model);
}
