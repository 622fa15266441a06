/*
 * Creates GoodsManageModel objects. It stores three providers, and on each get() it builds a model
 * from the repository manager. It then sets mGson and mApplication through
 * GoodsManageModel_MembersInjector's static setters. It holds no instance, so callers receive a
 * new model every time.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsManageModel_Factory implements Factory<GoodsManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodsManageModel get() {
    // Each call reads all three providers again, so the dependencies are those the providers yield
    // at that moment.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GoodsManageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection has to happen first, because field setters need an existing object.
    GoodsManageModel instance = new GoodsManageModel(repositoryManagerProvider.get());
    GoodsManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoodsManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodsManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsManageModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GoodsManageModel newGoodsManageModel(IRepositoryManager repositoryManager) {
    // This bypasses field injection, so the model's Gson and Application references are still null
    // afterwards.
    return new GoodsManageModel(repositoryManager);
  }
}
