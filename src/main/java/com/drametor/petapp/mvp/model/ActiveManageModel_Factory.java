/*
 * Produces ActiveManageModel objects: provideInstance creates one through the repository-manager
 * constructor and then uses ActiveManageModel_MembersInjector to set Gson and Application. get()
 * calls provideInstance with the stored providers, create packages those providers, and
 * newActiveManageModel constructs without injecting fields.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ActiveManageModel_Factory implements Factory<ActiveManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActiveManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ActiveManageModel get() {
    // Builds a brand-new model each time; this class keeps no reference to earlier results.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ActiveManageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object has to exist before its fields can be assigned, hence constructor first, setters
    // after.
    ActiveManageModel instance = new ActiveManageModel(repositoryManagerProvider.get());
    ActiveManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ActiveManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ActiveManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ActiveManageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped here, so both injected fields remain null.
   */
  public static ActiveManageModel newActiveManageModel(IRepositoryManager repositoryManager) {
    return new ActiveManageModel(repositoryManager);
  }
}
