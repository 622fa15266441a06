/*
 * Creates ServiceOrderInfoModel objects for the dependency graph. provideInstance calls the
 * constructor with the repository manager, then sets Gson and Application through
 * ServiceOrderInfoModel_MembersInjector. get hands the providers stored at construction to
 * provideInstance, so each call produces a new model. create wraps the providers in a factory.
 * newServiceOrderInfoModel runs only the constructor.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceOrderInfoModel_Factory implements Factory<ServiceOrderInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceOrderInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ServiceOrderInfoModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The setters need the new instance, so construction has to come before them. Each provider's
   * get is called once here.
   */
  public static ServiceOrderInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ServiceOrderInfoModel instance = new ServiceOrderInfoModel(repositoryManagerProvider.get());
    ServiceOrderInfoModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ServiceOrderInfoModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ServiceOrderInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ServiceOrderInfoModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The returned model has no Gson or Application set until it is injected separately.
   */
  public static ServiceOrderInfoModel newServiceOrderInfoModel(
      IRepositoryManager repositoryManager) {
    return new ServiceOrderInfoModel(repositoryManager);
  }
}
