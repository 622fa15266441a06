/*
 * Writes the two injected fields of a GoodsDetailModel that already exists. injectMembers reads
 * both values from the stored providers, while the static setters accept ready values and are also
 * used by the factory.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailModel_MembersInjector
    implements MembersInjector<GoodsDetailModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsDetailModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodsDetailModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new GoodsDetailModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(GoodsDetailModel instance) {
    injectMGson(instance, mGsonProvider.get());
    // Both providers are queried on every call, so repeated injection can swap in different
    // objects.
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GoodsDetailModel instance, Gson mGson) {
    // The field has no access modifier, so this write works only because the injector lives in the
    // model's package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(GoodsDetailModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
