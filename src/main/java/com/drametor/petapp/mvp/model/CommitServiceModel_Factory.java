/*
 * Builds CommitServiceModel objects for the dependency graph. It keeps providers for the
 * repository manager, Gson and Application. Each get() constructs a model with the repository
 * manager and then fills mGson and mApplication using CommitServiceModel_MembersInjector's static
 * setters. The factory holds no instance, so whether one model is reused within a scope is decided
 * by whatever wraps this factory.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommitServiceModel_Factory implements Factory<CommitServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommitServiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommitServiceModel get() {
    // Routes through provideInstance, so each get() produces a new model with its fields already
    // set.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommitServiceModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CommitServiceModel instance = new CommitServiceModel(repositoryManagerProvider.get());
    // The injected fields are written after the constructor returns, so the constructor must not
    // read mGson or mApplication.
    CommitServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommitServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommitServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Keeps the providers without calling them; dependencies are created only when a model is
    // requested.
    return new CommitServiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommitServiceModel newCommitServiceModel(IRepositoryManager repositoryManager) {
    // Runs only the constructor, so mGson and mApplication stay unset until the caller injects
    // them.
    return new CommitServiceModel(repositoryManager);
  }
}
