/*
 * Gives SaleActivityActivity its presenter by storing a Provider and, on each injectMembers call,
 * taking one presenter from it and writing it into the activity through
 * BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import com.drametor.petapp.mvp.presenter.SaleActivityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SaleActivityActivity_MembersInjector implements MembersInjector<SaleActivityActivity> {
  private final Provider<SaleActivityPresenter> mPresenterProvider;

  public SaleActivityActivity_MembersInjector(Provider<SaleActivityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SaleActivityActivity> create(
      Provider<SaleActivityPresenter> mPresenterProvider) {
    return new SaleActivityActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(SaleActivityActivity instance) {
    // The provider is asked only at injection time, so no presenter is obtained while this
    // injector is merely built.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
