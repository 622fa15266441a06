/*
 * Creates ShopManageModel objects from providers of the repository manager, Gson and Application.
 * provideInstance passes the repository manager to the constructor and then sets Gson and
 * Application through ShopManageModel_MembersInjector. get calls it with the stored providers, and
 * create just builds a factory around them.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopManageModel_Factory implements Factory<ShopManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopManageModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShopManageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Because fields are injected after the constructor returns, the constructor cannot see the
    // Gson or Application values. Each get yields a new object and draws one value from every
    // provider.
    ShopManageModel instance = new ShopManageModel(repositoryManagerProvider.get());
    ShopManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopManageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips member injection, so the Gson and Application fields are not assigned by this call.
   */
  public static ShopManageModel newShopManageModel(IRepositoryManager repositoryManager) {
    return new ShopManageModel(repositoryManager);
  }
}
