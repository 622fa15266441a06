/*
 * Builds MePresenter instances for the dependency graph. The constructor receives the model and
 * view from their providers, and then the four injected fields are filled through the static
 * setters of MePresenter_MembersInjector. Each get call asks every provider again and returns a
 * new presenter. create wraps a set of providers, provideInstance builds without a factory object,
 * and newMePresenter only constructs, leaving the fields null.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.MeContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds the six providers; none of them is asked for a value until get runs.
 */
public final class MePresenter_Factory implements Factory<MePresenter> {
  private final Provider<MeContract.Model> modelProvider;

  private final Provider<MeContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MePresenter_Factory(
      Provider<MeContract.Model> modelProvider,
      Provider<MeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  @Override
  public MePresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MePresenter provideInstance(
      Provider<MeContract.Model> modelProvider,
      Provider<MeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor must run first because the fields can only be set on an existing instance.
    MePresenter instance = new MePresenter(modelProvider.get(), rootViewProvider.get());
    MePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MePresenter_Factory create(
      Provider<MeContract.Model> modelProvider,
      Provider<MeContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MePresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so the caller must set the four fields itself, for example through
   * MePresenter_MembersInjector.
   */
  public static MePresenter newMePresenter(MeContract.Model model, MeContract.View rootView) {
    return new MePresenter(model, rootView);
  }
}
