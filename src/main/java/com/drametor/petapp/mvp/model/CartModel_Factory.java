/*
 * Builds CartModel instances for Dagger. It calls the constructor with an IRepositoryManager and
 * then fills the Gson and Application fields through the static setters of
 * CartModel_MembersInjector. All three providers are queried on every get(), so whether a model is
 * shared depends on the scope applied around this factory.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CartModel_Factory implements Factory<CartModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CartModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Each call returns a newly built and injected model.
   */
  @Override
  public CartModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CartModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only the repository manager goes through the constructor; the setters below need the object
    // it returns, so they run after it.
    CartModel instance = new CartModel(repositoryManagerProvider.get());
    CartModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CartModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CartModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CartModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model with only the repository manager set; both injected fields stay null.
   */
  public static CartModel newCartModel(IRepositoryManager repositoryManager) {
    return new CartModel(repositoryManager);
  }
}
