/*
 * Sets the Gson and Application fields of a ServiceOrderInfoModel once it exists. injectMembers
 * gets one value from each stored provider and calls the two static setters.
 * ServiceOrderInfoModel_Factory also uses those setters directly. Direct field writes work because
 * the fields are package-private and this class is in the same package.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceOrderInfoModel_MembersInjector
    implements MembersInjector<ServiceOrderInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceOrderInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ServiceOrderInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ServiceOrderInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ServiceOrderInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns straight to the field and discards any earlier value.
   */
  public static void injectMGson(ServiceOrderInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ServiceOrderInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
