/*
 * Fills LablePresenter's four injected fields: the error handler, application, image loader and
 * app manager. injectMembers reads all four stored providers and assigns the results, while the
 * static inject methods assign one field each and are called by LablePresenter_Factory just after
 * construction. The direct field writes work because the injector sits in the presenter's package
 * and the fields have no access modifier.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 通过 Dagger 向 {@link LablePresenter} 注入成员字段
 */
public final class LablePresenter_MembersInjector implements MembersInjector<LablePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LablePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<LablePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LablePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(LablePresenter instance) {
    // One get per provider per injection, in the same order as the factory's calls.
    injectMErrorHandler(instance, mErrorHandlerProvider.get());
    injectMApplication(instance, mApplicationProvider.get());
    injectMImageLoader(instance, mImageLoaderProvider.get());
    injectMAppManager(instance, mAppManagerProvider.get());
  }

  public static void injectMErrorHandler(
      LablePresenter instance, RxErrorHandler mErrorHandler) {
    // Assigns whatever is passed, null included, and replaces any earlier value.
    instance.mErrorHandler = mErrorHandler;
  }

  public static void injectMApplication(
      LablePresenter instance, Application mApplication) {
    instance.mApplication = mApplication;
  }

  public static void injectMImageLoader(
      LablePresenter instance, ImageLoader mImageLoader) {
    instance.mImageLoader = mImageLoader;
  }

  public static void injectMAppManager(
      LablePresenter instance, AppManager mAppManager) {
    instance.mAppManager = mAppManager;
  }
}
