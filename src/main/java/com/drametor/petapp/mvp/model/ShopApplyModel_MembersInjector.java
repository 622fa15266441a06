/*
 * Sets the Gson and Application fields on a ShopApplyModel that already exists. injectMembers
 * fetches a value from each stored provider on every call and hands it to the static setters;
 * those setters can also be called with ready values, as ShopApplyModel_Factory does.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopApplyModel_MembersInjector implements MembersInjector<ShopApplyModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ShopApplyModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ShopApplyModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ShopApplyModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ShopApplyModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ShopApplyModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * The direct field write depends on mApplication staying non-private and both classes staying in
   * the same package.
   */
  public static void injectMApplication(ShopApplyModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
