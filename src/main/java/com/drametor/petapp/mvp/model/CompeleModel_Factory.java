/*
 * Builds CompeleModel instances. get() takes a repository manager from its provider to construct
 * the model, then fills the Gson and Application fields through CompeleModel_MembersInjector's
 * static setters. The three providers are fixed at construction and queried anew on every get(),
 * which returns a newly constructed model each time.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompeleModel_Factory implements Factory<CompeleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompeleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CompeleModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model must exist before its fields can be set, so construction comes first. Providers are
   * queried in the order repository manager, Gson, Application.
   */
  public static CompeleModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CompeleModel instance = new CompeleModel(repositoryManagerProvider.get());
    CompeleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CompeleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CompeleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CompeleModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Skips field injection, so the returned model's Gson and Application stay null until set some
   * other way.
   */
  public static CompeleModel newCompeleModel(IRepositoryManager repositoryManager) {
    return new CompeleModel(repositoryManager);
  }
}
