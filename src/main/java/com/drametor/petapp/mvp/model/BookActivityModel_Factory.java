/*
 * Builds BookActivityModel instances for Dagger. It passes an IRepositoryManager to the
 * constructor and then sets the Gson and Application fields through the static setters of
 * BookActivityModel_MembersInjector. All three providers are queried again on every get(), so the
 * scope around this factory, not the factory, decides whether a model is reused.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookActivityModel_Factory implements Factory<BookActivityModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public BookActivityModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  /**
   * Every call produces a new model with all of its dependencies set.
   */
  @Override
  public BookActivityModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static BookActivityModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Constructor injection covers only the repository manager; the fields are filled by the two
    // setter calls that follow, in that order.
    BookActivityModel instance = new BookActivityModel(repositoryManagerProvider.get());
    BookActivityModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    BookActivityModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static BookActivityModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new BookActivityModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Creates a model with just the repository manager; mGson and mApplication are left null.
   */
  public static BookActivityModel newBookActivityModel(IRepositoryManager repositoryManager) {
    return new BookActivityModel(repositoryManager);
  }
}
