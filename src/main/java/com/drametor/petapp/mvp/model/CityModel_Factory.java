/*
 * Creates CityModel objects for the dependency graph. It stores providers for the repository
 * manager, Gson and Application, and each get() builds a new model with the repository manager and
 * then fills mGson and mApplication through CityModel_MembersInjector's static setters. The
 * providers are read only when get() or provideInstance runs, never at factory creation.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CityModel_Factory implements Factory<CityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CityModel get() {
    // Delegates every request to provideInstance, so no instance is reused here.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CityModel instance = new CityModel(repositoryManagerProvider.get());
    // Fields are set only after the constructor returns, so the constructor sees them unset.
    CityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CityModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    // Stores the providers without calling them, so no dependency is created until get().
    return new CityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CityModel newCityModel(IRepositoryManager repositoryManager) {
    // Skips field injection: the result has no Gson or Application until someone injects them.
    return new CityModel(repositoryManager);
  }
}
