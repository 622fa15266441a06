/*
 * Produces CollectModel objects for Dagger. Providers for the repository manager, Gson and
 * Application are kept, and each get() constructs a model with the repository manager and then
 * sets its mGson and mApplication through CollectModel_MembersInjector. The factory caches
 * nothing, so any single shared model per activity has to come from whatever wraps it.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectModel_Factory implements Factory<CollectModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CollectModel get() {
    // Every get() goes through provideInstance and returns a new, fully injected model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CollectModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CollectModel instance = new CollectModel(repositoryManagerProvider.get());
    // The two field writes happen after the constructor, in the order Gson then Application.
    CollectModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CollectModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CollectModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only keeps the providers; none are invoked until a model is requested.
    return new CollectModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CollectModel newCollectModel(IRepositoryManager repositoryManager) {
    // Builds a model without field injection; mGson and mApplication remain for the caller to set.
    return new CollectModel(repositoryManager);
  }
}
