/*
 * Sets the injected Gson and Application fields on a BankListModel that already exists.
 * injectMembers takes one value from each stored provider and passes it to the static setters,
 * which BankListModel_Factory also calls right after it constructs the model.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BankListModel_MembersInjector implements MembersInjector<BankListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BankListModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BankListModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BankListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BankListModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which works only because this class is in
   * BankListModel's package.
   */
  public static void injectMGson(BankListModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BankListModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
