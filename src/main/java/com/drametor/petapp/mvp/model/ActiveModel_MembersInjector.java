/*
 * Writes ActiveModel's mGson and mApplication. injectMembers fetches both from providers and
 * delegates to the static setters, which ActiveModel_Factory also calls after constructing a
 * model.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveModel_MembersInjector implements MembersInjector<ActiveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActiveModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ActiveModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ActiveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ActiveModel instance) {
    // Providers are asked on every injection, so whether values are shared depends on their scope.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ActiveModel instance, Gson mGson) {
    // Direct assignment that works only because the field is package-private and this class is in
    // the same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ActiveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
