/*
 * Sets AddActiveModel's mGson and mApplication. injectMembers pulls values from its providers and
 * passes them to the static setters, which AddActiveModel_Factory also uses directly after
 * construction.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddActiveModel_MembersInjector implements MembersInjector<AddActiveModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddActiveModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddActiveModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddActiveModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddActiveModel instance) {
    // Providers are queried on every call, so their scope decides whether injected objects are
    // shared.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddActiveModel instance, Gson mGson) {
    // Assigns the field directly, which depends on the field being package-private and this class
    // sharing the model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddActiveModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
