/*
 * Creates CommitOrderModel objects for Dagger. Providers for the repository manager, Gson and
 * Application are stored at construction. Each get() runs provideInstance, which builds the model
 * from the repository manager and then sets mGson and mApplication through
 * CommitOrderModel_MembersInjector. No instance is retained, so whatever wraps this factory
 * decides whether one model is shared within a scope.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommitOrderModel_Factory implements Factory<CommitOrderModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommitOrderModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommitOrderModel get() {
    // Every call delegates to provideInstance and so returns a new, fully injected model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommitOrderModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CommitOrderModel instance = new CommitOrderModel(repositoryManagerProvider.get());
    // The fields are written only after construction, Gson first and Application second, so the
    // constructor sees neither.
    CommitOrderModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommitOrderModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommitOrderModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Wraps the providers without invoking them; nothing is built until get().
    return new CommitOrderModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommitOrderModel newCommitOrderModel(IRepositoryManager repositoryManager) {
    // Bypasses field injection, so the returned model lacks Gson and Application until the caller
    // sets them.
    return new CommitOrderModel(repositoryManager);
  }
}
