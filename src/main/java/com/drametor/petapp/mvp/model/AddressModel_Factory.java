/*
 * Builds AddressModel objects for dependency injection. get delegates to provideInstance, which
 * constructs the model with the provided repository manager and then fills the Gson and
 * Application fields through AddressModel_MembersInjector. Each call creates a new model, because
 * nothing is cached. create wraps the three providers, while newAddressModel only calls the
 * constructor and leaves both fields unset.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressModel_Factory implements Factory<AddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddressModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddressModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor first, then the fields; they cannot be set before the object exists.
    AddressModel instance = new AddressModel(repositoryManagerProvider.get());
    AddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddressModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddressModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model returned has no Gson or Application until they are injected separately.
   */
  public static AddressModel newAddressModel(IRepositoryManager repositoryManager) {
    return new AddressModel(repositoryManager);
  }
}
