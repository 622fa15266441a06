/*
 * Sets the injected Gson and Application fields on a BookActivityModel that already exists.
 * injectMembers reads one value from each stored provider and passes it to the static setters,
 * which BookActivityModel_Factory also calls directly right after it constructs the model.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookActivityModel_MembersInjector implements MembersInjector<BookActivityModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BookActivityModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<BookActivityModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BookActivityModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(BookActivityModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which works only because this class is in
   * BookActivityModel's package.
   */
  public static void injectMGson(BookActivityModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(BookActivityModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
