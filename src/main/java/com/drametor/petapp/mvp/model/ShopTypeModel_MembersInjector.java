/*
 * Injects Gson and Application into the fields of an existing ShopTypeModel. injectMembers gets
 * one value from each stored provider per call and passes it to the static setters, which
 * ShopTypeModel_Factory also uses with values it already obtained.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopTypeModel_MembersInjector implements MembersInjector<ShopTypeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopTypeModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopTypeModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopTypeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopTypeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShopTypeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Sets the field directly, which needs mApplication to stay package-private and this class to
   * stay in the model's package.
   */
  public static void injectMApplication(ShopTypeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
