/*
 * Builds StoreModel instances for Dagger. get() calls the constructor with the repository manager,
 * then sets the Gson and Application fields through StoreModel_MembersInjector, so constructor
 * injection always comes before field injection. Each get() asks every provider again, so whether
 * instances are shared depends on the providers given to create.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreModel_Factory implements Factory<StoreModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public StoreModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public StoreModel get() {
    // Defers to the static builder so that this path and direct static callers share one
    // construction order.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static StoreModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The object must exist before its fields can be assigned, which is why the constructor call
    // comes first.
    StoreModel instance = new StoreModel(repositoryManagerProvider.get());
    StoreModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    StoreModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static StoreModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new StoreModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor; Gson and Application stay null until something injects them.
   */
  public static StoreModel newStoreModel(IRepositoryManager repositoryManager) {
    return new StoreModel(repositoryManager);
  }
}
