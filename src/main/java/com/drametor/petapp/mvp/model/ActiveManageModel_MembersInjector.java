/*
 * Sets ActiveManageModel's mGson and mApplication. The static setters serve both injectMembers,
 * which draws values from the providers, and ActiveManageModel_Factory, which passes values it
 * already fetched.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveManageModel_MembersInjector implements MembersInjector<ActiveManageModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ActiveManageModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ActiveManageModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ActiveManageModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ActiveManageModel instance) {
    // The providers are read afresh on each call, so sharing depends on their scope.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(ActiveManageModel instance, Gson mGson) {
    // A plain field assignment that relies on the field having package access and this class
    // living in the same package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(ActiveManageModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
