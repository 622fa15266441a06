/*
 * Assigns ActiveInfoModel's injected fields. injectMembers fetches a Gson and an Application from
 * its providers and hands them to the static setters, which ActiveInfoModel_Factory also calls
 * directly.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveInfoModel_MembersInjector implements MembersInjector<ActiveInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActiveInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ActiveInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ActiveInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ActiveInfoModel instance) {
    // Providers are queried on every injection, so their scoping decides whether instances are
    // shared.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ActiveInfoModel instance, Gson mGson) {
    // Writes the field directly, which compiles only while the model and injector sit in one
    // package and the field is not private.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ActiveInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
