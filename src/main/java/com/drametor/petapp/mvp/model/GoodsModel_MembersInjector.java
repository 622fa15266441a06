/*
 * Assigns mGson and mApplication on a GoodsModel that already exists. injectMembers takes the
 * values from two stored providers, and the static setters accept them directly from the factory.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsModel_MembersInjector implements MembersInjector<GoodsModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodsModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GoodsModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GoodsModel instance) {
    injectMGson(instance, mGsonProvider.get());
    // Each call queries the providers again, so a repeat injection may replace the earlier
    // references.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GoodsModel instance, Gson mGson) {
    // This works because the model's field is package-private and the injector shares its package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(GoodsModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
