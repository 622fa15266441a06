/*
 * Assigns Gson and Application to the mGson and mApplication fields of a ShopManageModel.
 * injectMembers reads one value from each provider per call and routes it through the static
 * setters, which ShopManageModel_Factory also calls with values it has already fetched.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopManageModel_MembersInjector implements MembersInjector<ShopManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopManageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writing instance.mGson from this class compiles only while ShopManageModel keeps that field
   * accessible within this package.
   */
  public static void injectMGson(ShopManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ShopManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
