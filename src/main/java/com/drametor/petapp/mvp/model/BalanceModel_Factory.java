/*
 * Builds BalanceModel objects for dependency injection. get passes the providers to
 * provideInstance, which constructs the model with a repository manager and then sets its Gson and
 * Application fields through BalanceModel_MembersInjector. Each get produces a new model, because
 * no instance is kept. create wraps the three providers, and newBalanceModel calls only the
 * constructor, so its result has neither field set.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BalanceModel_Factory implements Factory<BalanceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BalanceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public BalanceModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BalanceModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist before its fields can be assigned, so the constructor runs with both
    // fields still null.
    BalanceModel instance = new BalanceModel(repositoryManagerProvider.get());
    BalanceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BalanceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BalanceModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new BalanceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The injected fields are left unset on this model.
   */
  public static BalanceModel newBalanceModel(IRepositoryManager repositoryManager) {
    return new BalanceModel(repositoryManager);
  }
}
