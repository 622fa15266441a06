/*
 * Sets the two injected fields of a CommitServiceModel, its Gson and its Application, using
 * providers captured at construction. injectMembers asks each provider for a value on every call
 * and passes it to a static setter, Gson first, then Application. The setters can also be called
 * directly with values already in hand.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommitServiceModel_MembersInjector implements MembersInjector<CommitServiceModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommitServiceModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommitServiceModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CommitServiceModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommitServiceModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Writes the field directly, so the value is stored as given, null included.
   */
  public static void injectMGson(CommitServiceModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommitServiceModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
