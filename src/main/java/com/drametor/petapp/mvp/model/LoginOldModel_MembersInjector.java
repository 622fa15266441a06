/*
 * Fills the Gson and Application fields of an existing LoginOldModel. injectMembers reads one
 * value from each provider and passes it to the static setters. The factory calls those same
 * setters directly, so both paths set the fields the same way.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginOldModel_MembersInjector implements MembersInjector<LoginOldModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LoginOldModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LoginOldModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new LoginOldModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LoginOldModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, so this class has to stay in the model's package.
   */
  public static void injectMGson(LoginOldModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(LoginOldModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
