/*
 * Writes UpdatePasswordModel's package-visible Gson and Application fields. It does so either from
 * providers held by an instance, through injectMembers, or directly through static setters that
 * UpdatePasswordModel_Factory reuses. Direct field access ties this class to the model's package.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdatePasswordModel_MembersInjector implements MembersInjector<UpdatePasswordModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public UpdatePasswordModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<UpdatePasswordModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new UpdatePasswordModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(UpdatePasswordModel instance) {
    // Each call asks both providers again and assigns Gson first, then Application.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(UpdatePasswordModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(UpdatePasswordModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
