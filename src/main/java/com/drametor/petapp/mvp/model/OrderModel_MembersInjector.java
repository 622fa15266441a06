/*
 * Fills the Gson and Application fields of an OrderModel that already exists. It does this either
 * from the providers it stores, through injectMembers, or directly through the static setters,
 * which OrderModel_Factory calls right after construction.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderModel_MembersInjector implements MembersInjector<OrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public OrderModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<OrderModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new OrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(OrderModel instance) {
    // Reads each provider once per call and assigns Gson before Application. Neither setter checks
    // its value for null.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * This direct field write compiles only while OrderModel keeps mGson visible to this package.
   */
  public static void injectMGson(OrderModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(OrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
