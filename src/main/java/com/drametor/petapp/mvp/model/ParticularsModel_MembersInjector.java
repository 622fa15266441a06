/*
 * Injects Gson and Application into a ParticularsModel after it has been constructed.
 * injectMembers pulls one value from each stored provider, while the static setters let
 * ParticularsModel_Factory assign values it has already fetched.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ParticularsModel_MembersInjector implements MembersInjector<ParticularsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ParticularsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ParticularsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ParticularsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ParticularsModel instance) {
    // One get() per provider on every call. The values are assigned without any null check.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This assignment depends on mGson not being private in ParticularsModel; making it private
   * would break compilation here.
   */
  public static void injectMGson(ParticularsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ParticularsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
