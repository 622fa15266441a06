/*
 * Builds AuthStatusModel objects for dependency injection. get hands the three providers to
 * provideInstance, which constructs the model with a repository manager and then sets the Gson and
 * Application fields through AuthStatusModel_MembersInjector. A new model is made on every get,
 * since the factory holds no instance. create wraps the providers, and newAuthStatusModel
 * constructs the model without touching its injected fields.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthStatusModel_Factory implements Factory<AuthStatusModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthStatusModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AuthStatusModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AuthStatusModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction happens before field injection, so mGson and mApplication are null inside the
    // constructor.
    AuthStatusModel instance = new AuthStatusModel(repositoryManagerProvider.get());
    AuthStatusModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AuthStatusModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AuthStatusModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AuthStatusModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Both injected fields stay null on the model returned here.
   */
  public static AuthStatusModel newAuthStatusModel(IRepositoryManager repositoryManager) {
    return new AuthStatusModel(repositoryManager);
  }
}
