/*
 * Produces GoodsDetailModel objects from a repository-manager provider, a Gson provider and an
 * Application provider. Both get() and the static provideInstance construct a new model with the
 * repository manager. They then assign mGson and mApplication through
 * GoodsDetailModel_MembersInjector's static setters, so callers get a fully populated object on
 * each call.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsDetailModel_Factory implements Factory<GoodsDetailModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsDetailModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodsDetailModel get() {
    // Nothing is cached, so each call resolves all three providers again and returns a new model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GoodsDetailModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The model must exist before its fields can be written, so construction comes before the two
    // setters.
    GoodsDetailModel instance = new GoodsDetailModel(repositoryManagerProvider.get());
    GoodsDetailModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoodsDetailModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static GoodsDetailModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsDetailModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GoodsDetailModel newGoodsDetailModel(IRepositoryManager repositoryManager) {
    // Only the repository manager is supplied, so mGson and mApplication remain null here.
    return new GoodsDetailModel(repositoryManager);
  }
}
