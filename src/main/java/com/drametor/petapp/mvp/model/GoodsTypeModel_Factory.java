/*
 * Produces GoodsTypeModel objects by running the constructor with the repository manager and then
 * setting mGson and mApplication through GoodsTypeModel_MembersInjector. A new model is built on
 * each get(), with every provider queried again. create only wraps the providers, and
 * newGoodsTypeModel skips field injection altogether.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsTypeModel_Factory implements Factory<GoodsTypeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsTypeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodsTypeModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GoodsTypeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The repository manager is needed at construction because the base class keeps it for the
    // service lookups. The two fields can only be filled once the object exists.
    GoodsTypeModel instance = new GoodsTypeModel(repositoryManagerProvider.get());
    GoodsTypeModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoodsTypeModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodsTypeModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsTypeModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds the model without field injection, which leaves mGson and mApplication null.
   */
  public static GoodsTypeModel newGoodsTypeModel(IRepositoryManager repositoryManager) {
    return new GoodsTypeModel(repositoryManager);
  }
}
