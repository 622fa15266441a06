/*
 * Fills an EditAddressModel's Gson and Application fields. The constructor stores one provider per
 * field, and injectMembers queries each on every call, Gson before Application, and forwards the
 * value to a static setter. EditAddressModel_Factory also uses that setter after constructing a
 * model.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressModel_MembersInjector implements MembersInjector<EditAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditAddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Only stores the providers, and nothing is queried until injectMembers runs.
   */
  public static MembersInjector<EditAddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EditAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EditAddressModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  public static void injectMGson(EditAddressModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  /**
   * Overwrites the field with the argument as is, null included.
   */
  public static void injectMApplication(EditAddressModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
