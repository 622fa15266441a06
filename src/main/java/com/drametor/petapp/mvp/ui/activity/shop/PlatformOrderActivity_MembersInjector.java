/*
 * Injects PlatformOrderActivity's presenter. create wraps a Provider, and each injectMembers call
 * asks that provider for an OrderPresenter and passes it to the base activity's injectMPresenter,
 * which assigns mPresenter.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import com.drametor.petapp.mvp.presenter.OrderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformOrderActivity_MembersInjector implements MembersInjector<PlatformOrderActivity> {
  private final Provider<OrderPresenter> mPresenterProvider;

  public PlatformOrderActivity_MembersInjector(Provider<OrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlatformOrderActivity> create(
      Provider<OrderPresenter> mPresenterProvider) {
    return new PlatformOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlatformOrderActivity instance) {
    // The presenter is obtained when injection runs, not when the injector is constructed.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
