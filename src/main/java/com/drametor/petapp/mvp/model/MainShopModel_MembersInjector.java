/*
 * Sets the Gson and Application fields on an existing MainShopModel. injectMembers reads one value
 * from each provider and passes it to the static setters. The factory also calls those setters
 * directly, so both paths produce the same field values.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainShopModel_MembersInjector implements MembersInjector<MainShopModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MainShopModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MainShopModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MainShopModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MainShopModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this class has to live in MainShopModel's
   * package.
   */
  public static void injectMGson(MainShopModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MainShopModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
