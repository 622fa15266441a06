/*
 * Builds MainShopModel instances for the dependency graph, a new one on each get call. The
 * repository manager goes into the constructor. Then MainShopModel_MembersInjector's static
 * setters fill the Gson and Application fields with values just read from the stored providers.
 * create wraps the three providers in a factory object.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainShopModel_Factory implements Factory<MainShopModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainShopModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call builds a fresh instance through provideInstance. No instance is kept here.
   */
  @Override
  public MainShopModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The object must exist before its fields can be injected, so construction comes first. Each
   * provider's get runs exactly once per build.
   */
  public static MainShopModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    MainShopModel instance = new MainShopModel(repositoryManagerProvider.get());
    MainShopModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    MainShopModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static MainShopModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainShopModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds through the constructor alone, so mGson and mApplication remain null unless set later.
   */
  public static MainShopModel newMainShopModel(IRepositoryManager repositoryManager) {
    return new MainShopModel(repositoryManager);
  }
}
