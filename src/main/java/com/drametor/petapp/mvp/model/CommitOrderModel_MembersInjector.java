/*
 * Assigns Gson and Application to an already constructed CommitOrderModel, fetching one value from
 * each provider at every injectMembers call. CommitOrderModel_Factory applies the same static
 * setters straight after construction instead of using an injector instance.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommitOrderModel_MembersInjector implements MembersInjector<CommitOrderModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommitOrderModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommitOrderModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommitOrderModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommitOrderModel instance) {
    // Re-injecting asks both providers again and may replace the fields with different objects
    // when the providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CommitOrderModel instance, Gson mGson) {
    // Writes the field directly, so it must be accessible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommitOrderModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
