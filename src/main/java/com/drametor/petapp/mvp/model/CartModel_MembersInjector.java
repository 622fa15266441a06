/*
 * Sets the injected Gson and Application fields on an existing CartModel. injectMembers takes one
 * value from each stored provider and passes it to the static setters, which CartModel_Factory
 * also calls right after it constructs the model.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartModel_MembersInjector implements MembersInjector<CartModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CartModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CartModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new CartModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CartModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which relies on this class being in CartModel's
   * package.
   */
  public static void injectMGson(CartModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(CartModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
