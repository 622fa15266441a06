/*
 * Builds BindBackModel instances for Dagger. It calls the constructor with an IRepositoryManager
 * and then sets the Gson and Application fields through the static setters of
 * BindBackModel_MembersInjector. The three providers are queried on every get(), so any sharing of
 * the model comes from the scope around this factory, not from the factory itself.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindBackModel_Factory implements Factory<BindBackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindBackModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call yields a newly constructed and injected model.
   */
  @Override
  public BindBackModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BindBackModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor takes only the repository manager; the two field setters below need this
    // object and must run after it exists.
    BindBackModel instance = new BindBackModel(repositoryManagerProvider.get());
    BindBackModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BindBackModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BindBackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindBackModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model with only the repository manager set; its Gson and Application fields are
   * still null.
   */
  public static BindBackModel newBindBackModel(IRepositoryManager repositoryManager) {
    return new BindBackModel(repositoryManager);
  }
}
