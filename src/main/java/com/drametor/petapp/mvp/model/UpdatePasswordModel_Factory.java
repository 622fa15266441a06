/*
 * Builds UpdatePasswordModel instances for Dagger. get() hands the three stored providers to
 * provideInstance, which calls the constructor with the repository manager and then sets Gson and
 * Application through UpdatePasswordModel_MembersInjector. Every get() reads each provider again
 * and returns a new model, so any sharing comes from the providers passed to create.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdatePasswordModel_Factory implements Factory<UpdatePasswordModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public UpdatePasswordModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public UpdatePasswordModel get() {
    // Uses the same static path that other callers can reach without a factory instance.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static UpdatePasswordModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor has to run before the setters, because they write fields of the finished
    // object.
    UpdatePasswordModel instance = new UpdatePasswordModel(repositoryManagerProvider.get());
    UpdatePasswordModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    UpdatePasswordModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static UpdatePasswordModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new UpdatePasswordModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so a model made here has null Gson and Application.
   */
  public static UpdatePasswordModel newUpdatePasswordModel(IRepositoryManager repositoryManager) {
    return new UpdatePasswordModel(repositoryManager);
  }
}
