/*
 * Assigns the two injected fields of an existing BalanceModel. injectMembers pulls a value from
 * each provider and passes it to the static setters, which the factory also uses directly. Those
 * setters touch package-private fields, so they must stay in the model's package.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BalanceModel_MembersInjector implements MembersInjector<BalanceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BalanceModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BalanceModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BalanceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BalanceModel instance) {
    // Gson is set first, then Application; each provider decides whether it returns a new or a
    // shared object.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(BalanceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BalanceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
