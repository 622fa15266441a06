/*
 * Builds ShopApplyPresenter instances for Dagger. Each get call resolves the model and view
 * providers, passes them to the constructor, and then assigns the four field dependencies through
 * the static setters of ShopApplyPresenter_MembersInjector. The constructor has to run first
 * because field assignment needs an existing instance. The factory stores providers, not values,
 * so every get yields a new presenter whose dependencies are resolved at that moment, unless the
 * providers themselves cache.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.ShopApplyContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ShopApplyPresenter_Factory implements Factory<ShopApplyPresenter> {
  /**
   * The model and view providers feed the constructor; the four providers after them feed the
   * injected fields.
   */
  private final Provider<ShopApplyContract.Model> modelProvider;

  private final Provider<ShopApplyContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ShopApplyPresenter_Factory(
      Provider<ShopApplyContract.Model> modelProvider,
      Provider<ShopApplyContract.View> rootViewProvider,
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
  public ShopApplyPresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static ShopApplyPresenter provideInstance(
      Provider<ShopApplyContract.Model> modelProvider,
      Provider<ShopApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The constructor takes only the model and view; the other dependencies are not available to
    // it.
    ShopApplyPresenter instance =
        new ShopApplyPresenter(modelProvider.get(), rootViewProvider.get());
    // Each setter receives a value fetched from its provider right now, in the order error
    // handler, application, image loader, app manager.
    ShopApplyPresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ShopApplyPresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ShopApplyPresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ShopApplyPresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only captures the providers; no dependency is resolved until get is called.
   */
  public static ShopApplyPresenter_Factory create(
      Provider<ShopApplyContract.Model> modelProvider,
      Provider<ShopApplyContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ShopApplyPresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Skips field injection entirely, so the returned presenter has null injected fields until they
   * are assigned elsewhere.
   */
  public static ShopApplyPresenter newShopApplyPresenter(
      ShopApplyContract.Model model, ShopApplyContract.View rootView) {
    return new ShopApplyPresenter(model, rootView);
  }
}
