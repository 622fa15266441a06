/*
 * Builds ActiveInfoModel instances. get() delegates to provideInstance, which constructs the model
 * with the repository manager and then sets Gson and Application through
 * ActiveInfoModel_MembersInjector. create bundles the providers into a factory, and
 * newActiveInfoModel builds a bare model.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveInfoModel_Factory implements Factory<ActiveInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActiveInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ActiveInfoModel get() {
    // Each call yields a fresh model; any reuse across calls would have to come from whatever
    // wraps this factory.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ActiveInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs before the field setters, which require an existing instance to assign
    // into.
    ActiveInfoModel instance = new ActiveInfoModel(repositoryManagerProvider.get());
    ActiveInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ActiveInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ActiveInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ActiveInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Leaves mGson and mApplication null because no field injection happens on this path.
   */
  public static ActiveInfoModel newActiveInfoModel(IRepositoryManager repositoryManager) {
    return new ActiveInfoModel(repositoryManager);
  }
}
