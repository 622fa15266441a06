/*
 * Builds AddServiceModel objects for dependency injection. get calls provideInstance, which
 * constructs the model with a repository manager from its provider and then sets the Gson and
 * Application fields through AddServiceModel_MembersInjector. Each get yields a fresh model, since
 * no instance is cached here. create is the static way to wrap the three providers, and
 * newAddServiceModel constructs a model whose fields stay unset.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddServiceModel_Factory implements Factory<AddServiceModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddServiceModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddServiceModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddServiceModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The fields are written only after construction, so the constructor must not depend on mGson
    // or mApplication.
    AddServiceModel instance = new AddServiceModel(repositoryManagerProvider.get());
    AddServiceModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddServiceModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddServiceModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddServiceModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so mGson and mApplication remain null.
   */
  public static AddServiceModel newAddServiceModel(IRepositoryManager repositoryManager) {
    return new AddServiceModel(repositoryManager);
  }
}
