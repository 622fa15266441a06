/*
 * Gives a BookActivityActivity its presenter during Dagger member injection. Each injectMembers
 * call takes a presenter from the provider and passes it to the base activity's injector, which
 * sets mPresenter. The activity's initData calls mPresenter right away, so injection must happen
 * first.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import com.drametor.petapp.mvp.presenter.BookActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookActivityActivity_MembersInjector implements MembersInjector<BookActivityActivity> {
  private final Provider<BookActivityPresenter> mPresenterProvider;

  public BookActivityActivity_MembersInjector(Provider<BookActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Wraps the given provider in a new injector. The provider's scope decides how presenters are
   * shared.
   */
  public static MembersInjector<BookActivityActivity> create(
      Provider<BookActivityPresenter> mPresenterProvider) {
    return new BookActivityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BookActivityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
