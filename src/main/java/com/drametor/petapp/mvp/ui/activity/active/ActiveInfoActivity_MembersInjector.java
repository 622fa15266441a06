/*
 * Injects the presenter into ActiveInfoActivity: create wraps a Provider, and each injectMembers
 * call takes a value from it and stores it as the activity's presenter through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drametor.petapp.mvp.ui.activity.active;

import com.drametor.petapp.mvp.presenter.ActiveInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveInfoActivity_MembersInjector implements MembersInjector<ActiveInfoActivity> {
  private final Provider<ActiveInfoPresenter> mPresenterProvider;

  public ActiveInfoActivity_MembersInjector(Provider<ActiveInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActiveInfoActivity> create(
      Provider<ActiveInfoPresenter> mPresenterProvider) {
    return new ActiveInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActiveInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
