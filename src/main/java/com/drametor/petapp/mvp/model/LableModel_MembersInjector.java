/*
 * Sets LableModel's Gson and Application fields on an already-built instance. Because those fields
 * carry no access modifier, the setters sit in the same package. injectMembers and the factory
 * both go through the same two static assignments.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LableModel_MembersInjector implements MembersInjector<LableModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LableModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LableModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LableModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * The providers are read on every call, and their values overwrite whatever the fields currently
   * hold.
   */
  @Override
  public void injectMembers(LableModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(LableModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LableModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
