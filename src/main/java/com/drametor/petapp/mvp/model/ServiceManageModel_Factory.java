/*
 * Creates ServiceManageModel objects. provideInstance constructs the model with the repository
 * manager from its provider, then uses ServiceManageModel_MembersInjector to set Gson and
 * Application. get runs provideInstance with the providers stored at construction, so each call
 * yields a new model. create returns a factory holding the providers. newServiceManageModel skips
 * field injection.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServiceManageModel_Factory implements Factory<ServiceManageModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceManageModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public ServiceManageModel get() {
    return provideInstance(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The constructor runs before either setter because the setters write fields of the new
   * instance. Each provider is read exactly once per call.
   */
  public static ServiceManageModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    ServiceManageModel instance = new ServiceManageModel(repositoryManagerProvider.get());
    ServiceManageModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    ServiceManageModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static ServiceManageModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new ServiceManageModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Returns a model whose injected fields are still null.
   */
  public static ServiceManageModel newServiceManageModel(
      IRepositoryManager repositoryManager) {
    return new ServiceManageModel(repositoryManager);
  }
}
