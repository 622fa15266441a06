/*
 * Builds ServicePresenter instances for Dagger. Each get call pulls the model and view from their
 * providers and passes them to the constructor. It then fills the four field dependencies through
 * the static setters of ServicePresenter_MembersInjector. Field injection has to follow
 * construction because the fields can only be set on an instance that already exists. The factory
 * holds providers rather than values, so each get builds a new presenter from values resolved at
 * that moment, unless the providers themselves cache.
 */
package com.drametor.petapp.mvp.presenter;

import android.app.Application;

import com.drametor.petapp.mvp.contract.ServiceContract;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ServicePresenter_Factory implements Factory<ServicePresenter> {
  /**
   * Supplies the first constructor argument; rootViewProvider below supplies the second.
   */
  private final Provider<ServiceContract.Model> modelProvider;

  private final Provider<ServiceContract.View> rootViewProvider;

  /**
   * These four providers feed the field-injected dependencies, in the same order the members
   * injector assigns them.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public ServicePresenter_Factory(
      Provider<ServiceContract.Model> modelProvider,
      Provider<ServiceContract.View> rootViewProvider,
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
  public ServicePresenter get() {
    return provideInstance(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  public static ServicePresenter provideInstance(
      Provider<ServiceContract.Model> modelProvider,
      Provider<ServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    // The model and view are resolved before any field dependency, because the constructor needs
    // them.
    ServicePresenter instance =
        new ServicePresenter(modelProvider.get(), rootViewProvider.get());
    // Each field is assigned directly with a value taken from its provider at this moment;
    // injectMembers is not used here.
    ServicePresenter_MembersInjector.injectMErrorHandler(instance, mErrorHandlerProvider.get());
    ServicePresenter_MembersInjector.injectMApplication(instance, mApplicationProvider.get());
    ServicePresenter_MembersInjector.injectMImageLoader(instance, mImageLoaderProvider.get());
    ServicePresenter_MembersInjector.injectMAppManager(instance, mAppManagerProvider.get());
    return instance;
  }

  /**
   * Only stores the providers and resolves nothing until get is called.
   */
  public static ServicePresenter_Factory create(
      Provider<ServiceContract.Model> modelProvider,
      Provider<ServiceContract.View> rootViewProvider,
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new ServicePresenter_Factory(
        modelProvider,
        rootViewProvider,
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  /**
   * Builds the presenter without field injection, so its four injected fields stay null until
   * something sets them.
   */
  public static ServicePresenter newServicePresenter(
      ServiceContract.Model model, ServiceContract.View rootView) {
    return new ServicePresenter(model, rootView);
  }
}
