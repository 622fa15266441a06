/*
 * Sets the injected Gson and Application fields on a CircleInfoActivityModel that already exists.
 * injectMembers pulls one value from each stored provider and hands it to the static setters,
 * which CircleInfoActivityModel_Factory also calls directly after constructing the model.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleInfoActivityModel_MembersInjector implements MembersInjector<CircleInfoActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleInfoActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CircleInfoActivityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CircleInfoActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CircleInfoActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, which works only because this class is in
   * CircleInfoActivityModel's package.
   */
  public static void injectMGson(CircleInfoActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CircleInfoActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
