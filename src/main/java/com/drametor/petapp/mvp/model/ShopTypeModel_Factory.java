/*
 * Supplies ShopTypeModel instances from providers of the repository manager, Gson and Application.
 * provideInstance runs the constructor with the repository manager and then writes the two fields
 * through ShopTypeModel_MembersInjector. get uses the stored providers for that, and create is the
 * static constructor for the factory.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopTypeModel_Factory implements Factory<ShopTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopTypeModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ShopTypeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ShopTypeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // A new model is built on each get, with one value drawn from every provider. The fields are
    // set only after construction finishes, so they are null inside the constructor.
    ShopTypeModel instance = new ShopTypeModel(repositoryManagerProvider.get());
    ShopTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ShopTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ShopTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ShopTypeModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so mGson and mApplication stay null on the returned model.
   */
  public static ShopTypeModel newShopTypeModel(IRepositoryManager repositoryManager) {
    return new ShopTypeModel(repositoryManager);
  }
}
