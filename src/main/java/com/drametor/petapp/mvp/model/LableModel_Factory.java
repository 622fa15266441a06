/*
 * Creates LableModel instances in two steps: the constructor with the repository manager, then
 * field assignment through LableModel_MembersInjector. Each get() yields a new object and re-reads
 * all three providers. create only captures the providers, and newLableModel leaves out field
 * injection.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LableModel_Factory implements Factory<LableModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LableModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public LableModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static LableModel provideInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // The object must be constructed before its fields can be set, so construction comes before
    // both setter calls.
    LableModel instance = new LableModel(repositoryManagerProvider.get());
    LableModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LableModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LableModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LableModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model with the constructor only, so both injected fields remain null.
   */
  public static LableModel newLableModel(IRepositoryManager repositoryManager) {
    return new LableModel(repositoryManager);
  }
}
