/*
 * Builds LoginOldModel objects for the dependency graph, making a new one on each get call. The
 * repository manager goes into the constructor, then the members injector's static setters fill
 * the Gson and Application fields. The factory keeps the three providers and reads a value from
 * each at build time. create wraps them in a factory instance.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginOldModel_Factory implements Factory<LoginOldModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginOldModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Nothing is cached here: each call runs provideInstance and returns a new object.
   */
  @Override
  public LoginOldModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The constructor must run first because injection writes fields on the built instance. Each
   * provider's get is called exactly once per build.
   */
  public static LoginOldModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    LoginOldModel instance = new LoginOldModel(repositoryManagerProvider.get());
    LoginOldModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    LoginOldModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static LoginOldModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginOldModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds through the constructor only, so mGson and mApplication stay null unless they are set
   * afterwards.
   */
  public static LoginOldModel newLoginOldModel(IRepositoryManager repositoryManager) {
    return new LoginOldModel(repositoryManager);
  }
}
