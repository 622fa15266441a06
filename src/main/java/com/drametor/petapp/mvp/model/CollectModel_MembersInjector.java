/*
 * Sets the Gson and Application fields on an existing CollectModel, fetching one value per
 * provider at each injectMembers call. CollectModel_Factory uses the same static setters right
 * after constructing a model.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectModel_MembersInjector implements MembersInjector<CollectModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CollectModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CollectModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CollectModel instance) {
    // A second call fetches from the providers again and may overwrite the fields with other
    // objects when the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CollectModel instance, Gson mGson) {
    // Writes straight to the field, which must therefore be reachable from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CollectModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
