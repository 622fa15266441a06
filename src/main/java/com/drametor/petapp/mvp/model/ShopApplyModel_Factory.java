/*
 * Produces ShopApplyModel instances from providers of the repository manager, Gson and
 * Application. get delegates to provideInstance, which constructs the model and then sets its two
 * fields through ShopApplyModel_MembersInjector; create is the static way to build the factory
 * itself.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopApplyModel_Factory implements Factory<ShopApplyModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopApplyModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopApplyModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShopApplyModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // No instance is reused. Every get call runs the constructor again and asks each of the three
    // providers for a value, and the fields are filled only after the constructor returns.
    ShopApplyModel instance = new ShopApplyModel(repositoryManagerProvider.get());
    ShopApplyModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopApplyModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopApplyModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopApplyModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, leaving mGson and mApplication null.
   */
  public static ShopApplyModel newShopApplyModel(IRepositoryManager repositoryManager) {
    return new ShopApplyModel(repositoryManager);
  }
}
