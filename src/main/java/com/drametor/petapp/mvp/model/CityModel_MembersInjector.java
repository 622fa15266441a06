/*
 * Fills CityModel's mGson and mApplication on an object that already exists, taking one value from
 * each provider per injectMembers call. The static setters are also used by CityModel_Factory
 * immediately after construction.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityModel_MembersInjector implements MembersInjector<CityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CityModel instance) {
    // Providers are queried anew each time, so repeated injection may replace the fields with
    // different objects if they are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CityModel instance, Gson mGson) {
    // Direct assignment needs the field to be visible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
