/*
 * Builds BankListModel instances for Dagger. The constructor receives an IRepositoryManager, then
 * the Gson and Application fields are set through the static setters of
 * BankListModel_MembersInjector. Each get() asks all three stored providers for a value, so
 * whether models are shared depends on the scope wrapped around this factory.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankListModel_Factory implements Factory<BankListModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BankListModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call constructs and injects a new model; nothing is cached here.
   */
  @Override
  public BankListModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BankListModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only the repository manager goes through the constructor, so the two fields stay null until
    // the setter calls below run on this object.
    BankListModel instance = new BankListModel(repositoryManagerProvider.get());
    BankListModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BankListModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BankListModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BankListModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with just the repository manager; mGson and mApplication stay null unless they
   * are injected separately.
   */
  public static BankListModel newBankListModel(IRepositoryManager repositoryManager) {
    return new BankListModel(repositoryManager);
  }
}
