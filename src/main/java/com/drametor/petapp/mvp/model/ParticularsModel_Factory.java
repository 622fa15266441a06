/*
 * Creates ParticularsModel instances for Dagger's Factory interface. get() hands the stored
 * providers to provideInstance, which constructs the model with a repository manager and then sets
 * Gson and Application through ParticularsModel_MembersInjector. Every get() call runs the
 * constructor again.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ParticularsModel_Factory implements Factory<ParticularsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ParticularsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ParticularsModel get() {
    // Routes through provideInstance so the construct-then-inject sequence lives in one static
    // place.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ParticularsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist before its fields can be set, so construction precedes both setter
    // calls.
    ParticularsModel instance = new ParticularsModel(repositoryManagerProvider.get());
    ParticularsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ParticularsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ParticularsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ParticularsModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set. Its Gson and Application stay null
   * because no setter runs.
   */
  public static ParticularsModel newParticularsModel(IRepositoryManager repositoryManager) {
    return new ParticularsModel(repositoryManager);
  }
}
