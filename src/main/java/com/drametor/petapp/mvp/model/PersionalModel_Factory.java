/*
 * Makes PersionalModel instances for Dagger. It keeps three providers, and provideInstance
 * constructs the model with the repository manager before setting Gson and Application via
 * PersionalModel_MembersInjector. Repeated get() calls each construct a separate model.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersionalModel_Factory implements Factory<PersionalModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersionalModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PersionalModel get() {
    // Uses provideInstance so that construction and field injection follow one fixed order.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PersionalModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor must run first, since both setters assign into the returned instance.
    PersionalModel instance = new PersionalModel(repositoryManagerProvider.get());
    PersionalModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PersionalModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static PersionalModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PersionalModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates the model without running either setter, so mGson and mApplication start as null.
   */
  public static PersionalModel newPersionalModel(IRepositoryManager repositoryManager) {
    return new PersionalModel(repositoryManager);
  }
}
