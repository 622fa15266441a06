/*
 * Builds MainShopPresenter instances for the dependency graph. The constructor receives the model
 * and view from their providers, and then the four injected fields are filled through the static
 * setters of MainShopPresenter_MembersInjector. Each get call asks every provider again and
 * returns a new presenter; whether the dependencies are shared depends on how the providers are
 * scoped. create wraps a set of providers, provideInstance builds without a factory object, and
 * newMainShopPresenter only constructs, leaving the fields null.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.MainShopContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds the six providers; none of them is asked for a value until get runs.
 */
public final class MainShopPresenter_Factory implements Factory<MainShopPresenter> {
  private final Provider<MainShopContract.Model> modelProvider;

  private final Provider<MainShopContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public MainShopPresenter_Factory(
      Provider<MainShopContract.Model> modelProvider,
      Provider<MainShopContract.View> rootViewProvider,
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
  public MainShopPresenter get() {
    return provideInstance(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  public static MainShopPresenter provideInstance(
      Provider<MainShopContract.Model> modelProvider,
      Provider<MainShopContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor must run first because the fields can only be set on an existing instance;
    // the setters follow the field order of MainShopPresenter.
    MainShopPresenter instance = new MainShopPresenter(modelProvider.get(), rootViewProvider.get());
    MainShopPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    MainShopPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    MainShopPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    MainShopPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static MainShopPresenter_Factory create(
      Provider<MainShopContract.Model> modelProvider,
      Provider<MainShopContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new MainShopPresenter_Factory(
        modelProvider, rootViewProvider, mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider);
  }

  /**
   * Skips field injection, so the caller must set the four fields itself, for example through
   * MainShopPresenter_MembersInjector.
   */
  public static MainShopPresenter newMainShopPresenter(
       MainShopContract.Model model,  MainShopContract.View rootView) {
    return new MainShopPresenter(model, rootView);
  }
}
