/*
 * Builds ShopOrderModel instances from three providers. provideInstance hands the repository
 * manager to the constructor, then injects Gson and Application through
 * ShopOrderModel_MembersInjector. get runs that with the stored providers, create builds the
 * factory, and newShopOrderModel only constructs.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopOrderModel_Factory implements Factory<ShopOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopOrderModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShopOrderModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Every get call creates a separate model and asks each provider once. Field injection comes
    // after construction, so the constructor never sees mGson or mApplication set.
    ShopOrderModel instance = new ShopOrderModel(repositoryManagerProvider.get());
    ShopOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Without member injection, the returned model keeps mGson and mApplication null until something
   * else assigns them.
   */
  public static ShopOrderModel newShopOrderModel(IRepositoryManager repositoryManager) {
    return new ShopOrderModel(repositoryManager);
  }
}
