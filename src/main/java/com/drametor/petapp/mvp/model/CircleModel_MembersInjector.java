/*
 * Writes Gson and Application into an existing CircleModel's fields, pulling one value from each
 * provider on every injectMembers call. CircleModel_Factory calls the static setters directly
 * right after construction, so the two paths set the same fields.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleModel_MembersInjector implements MembersInjector<CircleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CircleModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CircleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CircleModel instance) {
    // Each call asks the providers again, so injecting one model twice can swap in different
    // objects when the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CircleModel instance, Gson mGson) {
    // Assigns the field directly, so mGson must be visible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CircleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
