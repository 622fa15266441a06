/*
 * Injects MainShopActivity's presenter. create wraps a Provider, and each injectMembers call asks
 * that provider for a MainShopPresenter and hands it to the base activity's injectMPresenter,
 * which assigns mPresenter.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import com.drametor.petapp.mvp.presenter.MainShopPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainShopActivity_MembersInjector implements MembersInjector<MainShopActivity> {
  private final Provider<MainShopPresenter> mPresenterProvider;

  public MainShopActivity_MembersInjector(Provider<MainShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainShopActivity> create(
      Provider<MainShopPresenter> mPresenterProvider) {
    return new MainShopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainShopActivity instance) {
    // The presenter is obtained here, at injection time, not when the injector is built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
