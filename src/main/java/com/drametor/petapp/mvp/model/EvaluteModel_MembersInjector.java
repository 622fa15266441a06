/*
 * Injects the Gson and Application fields of an EvaluteModel. The providers are kept from
 * construction, and each injectMembers call takes one value per provider, Gson first, and passes
 * it to that field's static setter. EvaluteModel_Factory calls the same setters directly after
 * construction.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluteModel_MembersInjector implements MembersInjector<EvaluteModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EvaluteModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EvaluteModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EvaluteModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EvaluteModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EvaluteModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Assigns the argument directly, with no null check, and any earlier value is replaced.
   */
  public static void injectMApplication(EvaluteModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
