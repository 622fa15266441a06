/*
 * Creates ActiveModel instances. provideInstance calls the constructor with the repository
 * manager, then sets Gson and Application via ActiveModel_MembersInjector. get() reuses that path
 * with stored providers, create wraps the providers, and newActiveModel constructs without fields.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveModel_Factory implements Factory<ActiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActiveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ActiveModel get() {
    // Returns a newly built model per call; the factory itself caches nothing.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ActiveModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field setters need a live object, so construction precedes them.
    ActiveModel instance = new ActiveModel(repositoryManagerProvider.get());
    ActiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ActiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ActiveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ActiveModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * No field injection here, so mGson and mApplication stay null.
   */
  public static ActiveModel newActiveModel(IRepositoryManager repositoryManager) {
    return new ActiveModel(repositoryManager);
  }
}
