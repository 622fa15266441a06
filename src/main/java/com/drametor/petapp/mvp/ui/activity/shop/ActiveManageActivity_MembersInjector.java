/*
 * Supplies ActiveManageActivity's presenter: create wraps the presenter provider, and
 * injectMembers takes an instance from that provider on each call and passes it to the base
 * activity's injector, which stores it as mPresenter.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import com.drametor.petapp.mvp.presenter.ActiveManagePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL") public final class ActiveManageActivity_MembersInjector implements MembersInjector<ActiveManageActivity> {
  private final Provider<ActiveManagePresenter> mPresenterProvider;

  public ActiveManageActivity_MembersInjector(Provider<ActiveManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActiveManageActivity> create(
      Provider<ActiveManagePresenter> mPresenterProvider) {
    return new ActiveManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActiveManageActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
