/*
 * Sets the injected Gson and Application fields on an existing BindBackModel. injectMembers pulls
 * one value from each stored provider and hands it to the static setters, which
 * BindBackModel_Factory also calls directly after constructing the model.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindBackModel_MembersInjector implements MembersInjector<BindBackModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BindBackModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BindBackModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BindBackModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BindBackModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the package-visible field directly, which relies on this class sharing BindBackModel's
   * package.
   */
  public static void injectMGson(BindBackModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BindBackModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
