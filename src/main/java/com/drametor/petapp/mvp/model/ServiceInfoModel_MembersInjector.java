/*
 * Sets the injected Gson and Application fields on a ServiceInfoModel after it has been
 * constructed. injectMembers takes one value from each stored provider and hands it to the
 * matching static setter. ServiceInfoModel_Factory reuses those setters directly. Both setters
 * rely on the fields being package-private in this same package.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceInfoModel_MembersInjector
    implements MembersInjector<ServiceInfoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ServiceInfoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ServiceInfoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ServiceInfoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ServiceInfoModel instance) {
    injectMGson(instance, mGsonProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
  }

  /**
   * Plain field assignment that replaces whatever value the field held before.
   */
  public static void injectMGson(ServiceInfoModel instance, Gson mGson) {
    instance.mGson = mGson;
  }

  public static void injectMApplication(ServiceInfoModel instance, Application mApplication) {
    instance.mApplication = mApplication;
  }
}
