/*
 * Sets the Gson and Application fields of a CustomerServiceModel. Both providers are captured once
 * in the constructor, and injectMembers reads one value from each per call and passes it to the
 * static setter for that field, Gson first. CustomerServiceModel_Factory calls the same setters on
 * a model it has just built.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CustomerServiceModel_MembersInjector
    implements MembersInjector<CustomerServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CustomerServiceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CustomerServiceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CustomerServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CustomerServiceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CustomerServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Direct assignment, so a null argument leaves the field null.
   */
  public static void injectMApplication(CustomerServiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
