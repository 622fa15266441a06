/*
 * Builds CircleInfoActivityModel instances for Dagger. It calls the constructor with an
 * IRepositoryManager and then sets the Gson and Application fields through the static setters of
 * CircleInfoActivityModel_MembersInjector. Every get() asks each of the three providers for a
 * value, so whether a model is reused depends on the scope wrapped around this factory.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleInfoActivityModel_Factory implements Factory<CircleInfoActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleInfoActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call constructs and injects a new model; the factory caches nothing.
   */
  @Override
  public CircleInfoActivityModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CircleInfoActivityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is the only constructor argument. The two fields stay null until the
    // setter calls below run on this instance, so those calls must come after construction.
    CircleInfoActivityModel instance = new CircleInfoActivityModel(repositoryManagerProvider.get());
    CircleInfoActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CircleInfoActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CircleInfoActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CircleInfoActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with just the repository manager; mGson and mApplication remain null unless
   * injected separately.
   */
  public static CircleInfoActivityModel newCircleInfoActivityModel(
      IRepositoryManager repositoryManager) {
    return new CircleInfoActivityModel(repositoryManager);
  }
}
