/*
 * Fills mGson and mApplication on an existing FootModel. It does this either from two stored
 * providers through injectMembers, or through static setters that take values directly.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FootModel_MembersInjector implements MembersInjector<FootModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public FootModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<FootModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new FootModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(FootModel instance) {
    injectMGson(instance, mGsonProvider.get());
    // Each provider is asked anew per call, so a second injection may replace the earlier objects.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(FootModel instance, Gson mGson) {
    // The direct field write relies on the model's fields being package-private and this class
    // sharing its package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(FootModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
