/*
 * Sets mGson and mApplication on an AuthStatusModel that already exists. injectMembers takes one
 * value from each provider and passes it to the static setters, which the factory also calls
 * directly. Those setters assign package-private fields, so they rely on sharing the model's
 * package.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthStatusModel_MembersInjector implements MembersInjector<AuthStatusModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthStatusModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AuthStatusModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AuthStatusModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AuthStatusModel instance) {
    // Gson is assigned before Application; whether either value is new or shared depends on its
    // provider.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AuthStatusModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AuthStatusModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
