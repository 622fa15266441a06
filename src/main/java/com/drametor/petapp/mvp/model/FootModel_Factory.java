/*
 * Creates FootModel objects from three providers. get() delegates to the static provideInstance,
 * which builds the model with the repository manager and then sets mGson and mApplication through
 * FootModel_MembersInjector's static setters. No instance is cached here, so every call yields a
 * new model.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FootModel_Factory implements Factory<FootModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FootModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public FootModel get() {
    // This draws a fresh value from each stored provider on every call.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FootModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor needs the repository manager. The other two fields can only be filled once
    // the object exists, which fixes this order.
    FootModel instance = new FootModel(repositoryManagerProvider.get());
    FootModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    FootModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static FootModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new FootModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static FootModel newFootModel(IRepositoryManager repositoryManager) {
    // Only the constructor argument is supplied, so both injected fields stay null unless they are
    // set later.
    return new FootModel(repositoryManager);
  }
}
