/*
 * Creates CustomerServiceModel instances when the dependency graph asks for one. get() delegates
 * to provideInstance, which constructs the model from the repository manager provider and then
 * sets Gson and Application via CustomerServiceModel_MembersInjector. Every get() builds a
 * separate model, and the providers are read only at that point, not when the factory is created.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomerServiceModel_Factory implements Factory<CustomerServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomerServiceModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CustomerServiceModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CustomerServiceModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection happens first so that the field setters have an instance to write
    // into. The Gson provider is queried before the Application provider.
    CustomerServiceModel instance = new CustomerServiceModel(repositoryManagerProvider.get());
    CustomerServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CustomerServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CustomerServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CustomerServiceModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Constructs the model with the given repository manager only, leaving Gson and Application
   * unset.
   */
  public static CustomerServiceModel newCustomerServiceModel(IRepositoryManager repositoryManager) {
    return new CustomerServiceModel(repositoryManager);
  }
}
