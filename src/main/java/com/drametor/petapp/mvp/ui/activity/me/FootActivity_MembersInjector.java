/*
 * Dagger injector that gets a presenter from its provider and stores it in the FootActivity's
 * presenter field through the base activity's injector.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import com.drametor.petapp.mvp.presenter.FootPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FootActivity_MembersInjector implements MembersInjector<FootActivity> {
  private final Provider<FootPresenter> mPresenterProvider;

  public FootActivity_MembersInjector(Provider<FootPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FootActivity> create(Provider<FootPresenter> mPresenterProvider) {
    return new FootActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FootActivity instance) {
    // One get() per injection. The provider's scope decides whether it is a new or a shared
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
