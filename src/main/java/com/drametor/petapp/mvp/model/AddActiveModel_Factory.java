/*
 * Builds AddActiveModel instances. provideInstance calls the constructor with the repository
 * manager, then sets Gson and Application through AddActiveModel_MembersInjector. get() runs that
 * with the stored providers, create packages the providers, and newAddActiveModel returns a model
 * with no fields injected.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddActiveModel_Factory implements Factory<AddActiveModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddActiveModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddActiveModel get() {
    // Every call constructs a new model; nothing is cached in this factory.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddActiveModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Construction has to happen first because the setters assign into the object it returns.
    AddActiveModel instance = new AddActiveModel(repositoryManagerProvider.get());
    AddActiveModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddActiveModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddActiveModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddActiveModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so both injected fields are left null.
   */
  public static AddActiveModel newAddActiveModel(IRepositoryManager repositoryManager) {
    return new AddActiveModel(repositoryManager);
  }
}
