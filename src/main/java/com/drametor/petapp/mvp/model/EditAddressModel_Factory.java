/*
 * Supplies EditAddressModel instances. Each call to get() constructs a new model from the
 * repository manager provider, then fills its Gson and Application fields with values from the
 * other two providers via EditAddressModel_MembersInjector's static setters. The three providers
 * are stored at creation and queried only inside get().
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditAddressModel_Factory implements Factory<EditAddressModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditAddressModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public EditAddressModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static EditAddressModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Field setters run only after the constructor, since they assign into the created instance.
    // The order is repository manager, Gson, Application.
    EditAddressModel instance = new EditAddressModel(repositoryManagerProvider.get());
    EditAddressModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    EditAddressModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static EditAddressModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new EditAddressModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Builds a model from a ready repository manager without touching its Gson or Application
   * fields.
   */
  public static EditAddressModel newEditAddressModel(IRepositoryManager repositoryManager) {
    return new EditAddressModel(repositoryManager);
  }
}
