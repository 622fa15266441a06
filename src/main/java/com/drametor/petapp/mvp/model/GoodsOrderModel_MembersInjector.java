/*
 * Assigns GoodsOrderModel's two injected fields on an instance that already exists. The fields
 * have no access modifier, so this setter has to live in the same package. injectMembers reads
 * each provider once, and the static setters let the factory reuse the same assignments without
 * building an injector.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsOrderModel_MembersInjector implements MembersInjector<GoodsOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public GoodsOrderModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<GoodsOrderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new GoodsOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each call pulls new values from the providers and overwrites the fields, including after
   * onDestroy has set them to null.
   */
  @Override
  public void injectMembers(GoodsOrderModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(GoodsOrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(GoodsOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
