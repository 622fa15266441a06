/*
 * Fills a CompeleModel's injected Gson and Application fields. The providers are stored once, and
 * each injectMembers call pulls one value from each, Gson before Application, and hands it to the
 * matching static setter. CompeleModel_Factory also calls those setters right after constructing a
 * model.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompeleModel_MembersInjector implements MembersInjector<CompeleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CompeleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CompeleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CompeleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CompeleModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CompeleModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Plain field assignment: whatever is passed, null included, replaces the current value.
   */
  public static void injectMApplication(CompeleModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
