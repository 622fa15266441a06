/*
 * Sets the two injected fields on an AddGoodsModel that already exists. injectMembers takes one
 * value from each provider and passes it to the static setters. The factory also calls those
 * setters directly. They write package-private fields, so they only work from the model's package.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGoodsModel_MembersInjector implements MembersInjector<AddGoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddGoodsModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddGoodsModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new AddGoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddGoodsModel instance) {
    // Gson is set before Application; whether each get returns a new or a shared object is up to
    // the provider.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(AddGoodsModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(AddGoodsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
