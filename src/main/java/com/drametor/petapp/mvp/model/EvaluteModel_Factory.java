/*
 * Makes EvaluteModel instances on request. get() passes the repository manager from its provider
 * to the constructor, then sets the Gson and Application fields with values from the other
 * providers through EvaluteModel_MembersInjector. A new model is built on every call, and the
 * providers are first queried there rather than at factory creation.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluteModel_Factory implements Factory<EvaluteModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EvaluteModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EvaluteModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EvaluteModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor runs first and field injection second, because the static setters need the
    // instance; the setters are applied Gson, then Application.
    EvaluteModel instance = new EvaluteModel(repositoryManagerProvider.get());
    EvaluteModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EvaluteModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EvaluteModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EvaluteModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Bypasses field injection, so Gson and Application on the result are null.
   */
  public static EvaluteModel newEvaluteModel(IRepositoryManager repositoryManager) {
    return new EvaluteModel(repositoryManager);
  }
}
