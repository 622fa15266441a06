/*
 * Fills the Gson and Application fields of an existing MeModel. injectMembers pulls one value from
 * each provider and routes it through the static setters. The factory shares those setters, so
 * field assignment is identical on both paths.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeModel_MembersInjector implements MembersInjector<MeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public MeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<MeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new MeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(MeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so this class must stay in MeModel's package.
   */
  public static void injectMGson(MeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(MeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
