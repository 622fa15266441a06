/*
 * Supplies a presenter to a ServiceManageActivity. injectMembers takes a value from the provider
 * and hands it to the base activity's injector, which stores it as the activity's presenter.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import com.drametor.petapp.mvp.presenter.ServiceManagePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class ServiceManageActivity_MembersInjector implements MembersInjector<ServiceManageActivity> {
  private final Provider<ServiceManagePresenter> mPresenterProvider;

  public ServiceManageActivity_MembersInjector(Provider<ServiceManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceManageActivity> create(
      Provider<ServiceManagePresenter> mPresenterProvider) {
    return new ServiceManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceManageActivity instance) {
    // Gets a value from the provider on each call, so the provider decides whether instances are
    // shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
