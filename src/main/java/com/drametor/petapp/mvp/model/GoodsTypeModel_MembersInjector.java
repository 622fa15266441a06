/*
 * Sets GoodsTypeModel's Gson and Application fields after the model is constructed. The fields are
 * package-private, which is why this class shares their package. injectMembers takes one value
 * from each provider, and the static setters are the same ones the factory calls.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsTypeModel_MembersInjector implements MembersInjector<GoodsTypeModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsTypeModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodsTypeModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsTypeModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Overwrites both fields with the providers' current values on every call.
   */
  @Override
  public void injectMembers(GoodsTypeModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GoodsTypeModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GoodsTypeModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
