/*
 * Assigns Gson and Application into an existing PersionalModel. injectMembers reads the stored
 * providers, while the static setters take ready values, as PersionalModel_Factory does right
 * after construction.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersionalModel_MembersInjector implements MembersInjector<PersionalModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PersionalModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PersionalModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PersionalModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PersionalModel instance) {
    // Reads both providers once per call, in Gson-then-Application order, with no null checks.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This write relies on PersionalModel exposing mGson to this package.
   */
  public static void injectMGson(PersionalModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PersionalModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
