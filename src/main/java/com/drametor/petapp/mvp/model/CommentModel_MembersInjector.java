/*
 * Puts Gson and Application into an existing CommentModel's fields, reading each provider once per
 * injectMembers call. CommentModel_Factory reuses the static setters directly after it constructs
 * a model.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentModel_MembersInjector implements MembersInjector<CommentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommentModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CommentModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CommentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CommentModel instance) {
    // Calling this again re-reads both providers, so the fields may change to new objects when the
    // providers are unscoped.
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(CommentModel instance, Gson mGson) {
    // Direct field assignment requires mGson to be visible from this package.
    instance.mGson = mGson;
  }

  public static void injectMApplication(CommentModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
