/*
 * Writes mGson and mApplication onto an existing AddServiceModel. injectMembers pulls one value
 * from each provider and hands it to the static setters, which the factory also calls directly.
 * The setters reach package-private fields, so they must stay in the model's package.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddServiceModel_MembersInjector implements MembersInjector<AddServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddServiceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddServiceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddServiceModel instance) {
    // Gson is written first, then Application; the providers decide whether each value is new or
    // shared.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddServiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
