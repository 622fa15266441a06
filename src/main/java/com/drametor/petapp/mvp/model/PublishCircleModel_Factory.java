/*
 * Creates PublishCircleModel instances. provideInstance passes the repository manager to the
 * @Inject constructor and then fills mGson and mApplication through
 * PublishCircleModel_MembersInjector. The stored providers are queried again on each get(), so
 * every call gives a separate model built from one value of each provider.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublishCircleModel_Factory implements Factory<PublishCircleModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public PublishCircleModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public PublishCircleModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static PublishCircleModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Only the repository manager reaches the constructor, and the two fields stay null until the
    // next two lines run.
    PublishCircleModel instance = new PublishCircleModel(repositoryManagerProvider.get());
    PublishCircleModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    PublishCircleModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  /**
   * Only captures the providers; no dependency is fetched here.
   */
  public static PublishCircleModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new PublishCircleModel_Factory(
        repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * Field injection is skipped, so mGson and mApplication stay null. onDestroy and publishCircle
   * never read them, but any other code that does would get null.
   */
  public static PublishCircleModel newPublishCircleModel(IRepositoryManager repositoryManager) {
    return new PublishCircleModel(repositoryManager);
  }
}
