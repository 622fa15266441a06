/*
 * Builds WithdrawModel instances for Dagger. get() passes the stored providers to provideInstance,
 * which calls the constructor with the repository manager and then sets Gson and Application
 * through WithdrawModel_MembersInjector. Every get() reads each provider again and returns a new
 * model, so sharing depends only on the providers passed to create.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawModel_Factory implements Factory<WithdrawModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public WithdrawModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public WithdrawModel get() {
    // Defers to the static builder so that both entry points keep constructor injection ahead of
    // field injection.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static WithdrawModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructed first because the setters that follow write fields of this object.
    WithdrawModel instance = new WithdrawModel(repositoryManagerProvider.get());
    WithdrawModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    WithdrawModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static WithdrawModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new WithdrawModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Only the constructor runs here, so Gson and Application remain null until injected separately.
   */
  public static WithdrawModel newWithdrawModel(IRepositoryManager repositoryManager) {
    return new WithdrawModel(repositoryManager);
  }
}
