/*
 * Builds AddGoodsModel objects for dependency injection. get delegates to provideInstance, which
 * first constructs the model with a repository manager and then sets its Gson and Application
 * fields through the members injector. Every call asks each provider again and returns a new
 * model, because the factory keeps no instance of its own. create wraps three providers, and
 * newAddGoodsModel constructs a model without field injection.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddGoodsModel_Factory implements Factory<AddGoodsModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddGoodsModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public AddGoodsModel get() {
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static AddGoodsModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // The constructor argument must come first; the fields can only be set once the object exists,
    // so they are null inside the constructor.
    AddGoodsModel instance = new AddGoodsModel(repositoryManagerProvider.get());
    AddGoodsModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    AddGoodsModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static AddGoodsModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddGoodsModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  /**
   * The model this returns has mGson and mApplication left null until something such as the
   * members injector sets them.
   */
  public static AddGoodsModel newAddGoodsModel(IRepositoryManager repositoryManager) {
    return new AddGoodsModel(repositoryManager);
  }
}
