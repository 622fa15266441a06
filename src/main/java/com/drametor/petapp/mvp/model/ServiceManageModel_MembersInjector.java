/*
 * Writes the Gson and Application fields of a constructed ServiceManageModel. injectMembers pulls
 * one value from each provider and applies the two static setters. ServiceManageModel_Factory
 * calls the same setters itself. Direct assignment works because the fields are package-private
 * and this class is in their package.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceManageModel_MembersInjector
    implements MembersInjector<ServiceManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ServiceManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ServiceManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ServiceManageModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Overwrites the field with the given value, and a null argument leaves the field null.
   */
  public static void injectMGson(ServiceManageModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ServiceManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
