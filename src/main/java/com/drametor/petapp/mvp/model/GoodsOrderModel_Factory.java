/*
 * Builds GoodsOrderModel instances in two steps: the constructor takes the repository manager,
 * then GoodsOrderModel_MembersInjector sets the Gson and Application fields. Every get() asks each
 * provider afresh. Whether callers share one instance therefore depends on the providers given to
 * create, not on this class.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoodsOrderModel_Factory implements Factory<GoodsOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public GoodsOrderModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static GoodsOrderModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The instance must exist before its fields can be assigned, so construction comes first. The
    // field order matches injectMembers in the injector.
    GoodsOrderModel instance = new GoodsOrderModel(repositoryManagerProvider.get());
    GoodsOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    GoodsOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only stores the three providers and resolves none of them, so creating the factory does no
   * work until get() is called.
   */
  public static GoodsOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Runs only the constructor step, so mGson and mApplication stay null unless they are injected
   * afterwards.
   */
  public static GoodsOrderModel newGoodsOrderModel(IRepositoryManager repositoryManager) {
    return new GoodsOrderModel(repositoryManager);
  }
}
