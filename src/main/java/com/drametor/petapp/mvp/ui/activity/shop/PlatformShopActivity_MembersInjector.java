/*
 * Dagger members injector that gives a PlatformShopActivity its presenter: injectMembers takes a
 * PlatformShopPresenter from the provider and hands it to the base activity's injector, which
 * assigns mPresenter.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import com.drametor.petapp.mvp.presenter.PlatformShopPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlatformShopActivity_MembersInjector implements MembersInjector<PlatformShopActivity> {
  private final Provider<PlatformShopPresenter> mPresenterProvider;

  public PlatformShopActivity_MembersInjector(Provider<PlatformShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PlatformShopActivity> create(
      Provider<PlatformShopPresenter> mPresenterProvider) {
    return new PlatformShopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PlatformShopActivity instance) {
    // get() runs once per injection, so whether each activity gets a fresh presenter depends on
    // the provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
