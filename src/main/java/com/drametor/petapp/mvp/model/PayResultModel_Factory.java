/*
 * Supplies PayResultModel instances through Dagger's Factory contract. It stores providers for the
 * repository manager, Gson and Application. On each get() it constructs a new model and then fills
 * its two fields using PayResultModel_MembersInjector's static setters. create simply wraps the
 * constructor.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayResultModel_Factory implements Factory<PayResultModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PayResultModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PayResultModel get() {
    // Defers to the static provideInstance, keeping one sequence of construction followed by field
    // injection.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PayResultModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance is created before the setters run because they assign into it.
    PayResultModel instance = new PayResultModel(repositoryManagerProvider.get());
    PayResultModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PayResultModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PayResultModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PayResultModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection happens here, so the returned model's mGson and mApplication remain null.
   */
  public static PayResultModel newPayResultModel(IRepositoryManager repositoryManager) {
    return new PayResultModel(repositoryManager);
  }
}
