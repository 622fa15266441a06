/*
 * Supplies the activity's presenter: it holds a presenter provider, and each injectMembers call
 * takes one presenter from it and hands it to the base activity's injector, which stores it in the
 * mPresenter field.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import com.drametor.petapp.mvp.presenter.CommitOrderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommitOrderActivity_MembersInjector implements MembersInjector<CommitOrderActivity> {
  private final Provider<CommitOrderPresenter> mPresenterProvider;

  public CommitOrderActivity_MembersInjector(Provider<CommitOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CommitOrderActivity> create(
      Provider<CommitOrderPresenter> mPresenterProvider) {
    return new CommitOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CommitOrderActivity instance) {
    // Asks the provider for the instance at injection time, not at construction.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
