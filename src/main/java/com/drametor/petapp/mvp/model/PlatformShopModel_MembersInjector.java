/*
 * Sets the Gson and Application fields on a PlatformShopModel that has already been built.
 * injectMembers takes one value from each provider and passes it to the static setters, and the
 * model's factory also calls those setters directly right after construction.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformShopModel_MembersInjector implements MembersInjector<PlatformShopModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PlatformShopModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<PlatformShopModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new PlatformShopModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(PlatformShopModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * The field is written directly, so it must stay visible from this package, and a second call
   * replaces the earlier value.
   */
  public static void injectMGson(PlatformShopModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(PlatformShopModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
