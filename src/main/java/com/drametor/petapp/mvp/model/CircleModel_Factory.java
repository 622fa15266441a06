/*
 * Builds CircleModel objects on request for Dagger. It holds providers for the repository manager,
 * Gson and Application. Each get() runs provideInstance, which constructs the model from the
 * repository manager and then sets its two injected fields through CircleModel_MembersInjector.
 * Nothing is cached here, so any reuse of one model must come from whatever wraps this factory.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CircleModel_Factory implements Factory<CircleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CircleModel get() {
    // Each call goes through provideInstance, so every get() yields a freshly constructed and
    // injected CircleModel.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CircleModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CircleModel instance = new CircleModel(repositoryManagerProvider.get());
    // The field writes follow construction, so the CircleModel constructor cannot rely on mGson or
    // mApplication being set yet.
    CircleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CircleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CircleModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CircleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Uses only the constructor argument and leaves both injected fields for the caller to set.
   */
  public static CircleModel newCircleModel(IRepositoryManager repositoryManager) {
    return new CircleModel(repositoryManager);
  }
}
