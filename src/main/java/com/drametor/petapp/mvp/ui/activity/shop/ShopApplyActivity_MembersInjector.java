/*
 * Injects ShopApplyActivity's presenter: it keeps a presenter provider and, for each injectMembers
 * call, takes one presenter from it and passes it to the base activity injector.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import com.drametor.petapp.mvp.presenter.ShopApplyPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopApplyActivity_MembersInjector implements MembersInjector<ShopApplyActivity> {
  private final Provider<ShopApplyPresenter> mPresenterProvider;

  public ShopApplyActivity_MembersInjector(Provider<ShopApplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopApplyActivity> create(
      Provider<ShopApplyPresenter> mPresenterProvider) {
    return new ShopApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopApplyActivity instance) {
    // A new get() happens on every injection, so the provider's scoping decides whether instances
    // are shared.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
