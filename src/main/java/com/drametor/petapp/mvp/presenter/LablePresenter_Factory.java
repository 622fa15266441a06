/*
 * Produces LablePresenter objects for Dagger. It keeps providers for the model and view, which go
 * into the constructor, and for the error handler, application, image loader and app manager,
 * which are set afterwards through LablePresenter_MembersInjector's static methods. get and
 * provideInstance build a new presenter on each call and read every provider once per build.
 * create only wraps the six providers, and newLablePresenter skips field injection entirely.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.LableContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger2 通过该类创建 {@link LablePresenter} 并注入其成员字段
 */
public final class LablePresenter_Factory implements Factory<LablePresenter> {
  private final Provider<LableContract.Model> modelProvider;

  private final Provider<LableContract.View> rootViewProvider;

  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LablePresenter_Factory(
      Provider<LableContract.Model> modelProvider,
      Provider<LableContract.View> rootViewProvider,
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
  public LablePresenter get() {
    // Every get goes through provideInstance, so each call yields a separate presenter; this class
    // holds no instance of its own.
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static LablePresenter provideInstance(
      Provider<LableContract.Model> modelProvider,
      Provider<LableContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // Construction comes before field injection, so code in the constructor cannot use the
    // injected fields yet. Those fields are filled next, in the order error handler, application,
    // image loader, app manager.
    LablePresenter instance =
        new LablePresenter(modelProvider.get(), rootViewProvider.get());
    LablePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    LablePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    LablePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    LablePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  public static LablePresenter_Factory create(
      Provider<LableContract.Model> modelProvider,
      Provider<LableContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LablePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static LablePresenter newLablePresenter(
      LableContract.Model model, LableContract.View rootView) {
    // A presenter built this way has null injected fields until a members injector fills them.
    return new LablePresenter(model, rootView);
  }
}
