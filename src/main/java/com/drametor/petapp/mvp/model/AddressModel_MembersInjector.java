/*
 * Fills the injected fields of an existing AddressModel. injectMembers takes a value from each
 * provider and passes it to the static setters, which the factory also calls directly. Those
 * setters write package-private fields, so they must live in the same package as AddressModel.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressModel_MembersInjector implements MembersInjector<AddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddressModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddressModel instance) {
    // Gson is set before Application; each provider decides whether get returns a new or a shared
    // object.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
