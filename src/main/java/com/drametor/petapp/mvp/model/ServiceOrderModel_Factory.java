/*
 * Assembles a ServiceOrderModel from three providers. The repository manager goes into the
 * constructor, then Gson and Application are written into fields through
 * ServiceOrderModel_MembersInjector. create wraps the providers in a factory whose get builds a
 * fresh instance on every call, while newServiceOrderModel skips field injection altogether.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceOrderModel_Factory implements Factory<ServiceOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceOrderModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ServiceOrderModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static ServiceOrderModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction comes first and field injection second, so mGson and mApplication are still
    // null while the constructor runs. Each provider's get is called once per instance built.
    ServiceOrderModel instance = new ServiceOrderModel(repositoryManagerProvider.get());
    ServiceOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ServiceOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ServiceOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ServiceOrderModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result has mGson and mApplication unset, since only the constructor runs.
   */
  public static ServiceOrderModel newServiceOrderModel(IRepositoryManager repositoryManager) {
    return new ServiceOrderModel(repositoryManager);
  }
}
