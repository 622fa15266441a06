/*
 * Builds ServiceInfoModel instances. The repository manager goes to the constructor, and Gson and
 * Application are then set on the new object through ServiceInfoModel_MembersInjector. get always
 * delegates to provideInstance, so each call pulls fresh values from the three providers. create
 * stores the providers in a new factory. newServiceInfoModel builds without any field injection.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceInfoModel_Factory implements Factory<ServiceInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ServiceInfoModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The object must exist before its fields can be assigned, so the constructor call precedes both
   * setters.
   */
  public static ServiceInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ServiceInfoModel instance = new ServiceInfoModel(repositoryManagerProvider.get());
    ServiceInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ServiceInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ServiceInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ServiceInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The result has null mGson and mApplication until someone injects them.
   */
  public static ServiceInfoModel newServiceInfoModel(IRepositoryManager repositoryManager) {
    return new ServiceInfoModel(repositoryManager);
  }
}
