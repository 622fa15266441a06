/*
 * Makes CommentModel objects for the dependency graph. It keeps providers for the repository
 * manager, Gson and Application, and each get() constructs a model from the repository manager,
 * then fills mGson and mApplication via CommentModel_MembersInjector. Because nothing is cached
 * here, reuse of one model across requests depends on whatever wraps this factory.
 */
package com.drametor.petapp.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentModel_Factory implements Factory<CommentModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CommentModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  @Override
  public CommentModel get() {
    // Hands off to provideInstance, so each get() yields a new, fully injected model.
    return provideInstance(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommentModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    CommentModel instance = new CommentModel(repositoryManagerProvider.get());
    // Field injection runs after the constructor, so the constructor must not depend on these
    // fields.
    CommentModel_MembersInjector.injectMGson(instance, mGsonProvider.get());
    CommentModel_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    return instance;
  }

  public static CommentModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider, Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    // Captures the providers without calling any of them; dependencies are only created on get().
    return new CommentModel_Factory(repositoryManagerProvider, mGsonProvider, mApplicationProvider);
  }

  public static CommentModel newCommentModel(IRepositoryManager repositoryManager) {
    // Uses only the constructor; the two injected fields are left for the caller.
    return new CommentModel(repositoryManager);
  }
}
