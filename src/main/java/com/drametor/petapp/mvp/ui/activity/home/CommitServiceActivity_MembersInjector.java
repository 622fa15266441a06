/*
 * Gives a CommitServiceActivity its presenter. create wraps a Provider, and each injectMembers
 * call takes a presenter from it and passes it to BaseActivity_MembersInjector.injectMPresenter,
 * which assigns mPresenter.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import com.drametor.petapp.mvp.presenter.CommitServicePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommitServiceActivity_MembersInjector implements MembersInjector<CommitServiceActivity> {
  private final Provider<CommitServicePresenter> mPresenterProvider;

  public CommitServiceActivity_MembersInjector(Provider<CommitServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommitServiceActivity> create(
      Provider<CommitServicePresenter> mPresenterProvider) {
    return new CommitServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommitServiceActivity instance) {
    // get() is called once per injection, so the provider's scoping decides whether activities
    // share a presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
