/*
 * Creates GoodsModel objects from three stored providers. get() and provideInstance build a new
 * model with the repository manager, then fill mGson and mApplication through
 * GoodsModel_MembersInjector's static setters. No instance is kept here, so each call returns a
 * distinct model.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsModel_Factory implements Factory<GoodsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodsModel get() {
    // All three providers are resolved again on every call.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GoodsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first because the field setters need an object to write into.
    GoodsModel instance = new GoodsModel(repositoryManagerProvider.get());
    GoodsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoodsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodsModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GoodsModel newGoodsModel(IRepositoryManager repositoryManager) {
    // Only the repository manager is passed, so both injected fields stay null until they are set
    // separately.
    return new GoodsModel(repositoryManager);
  }
}
