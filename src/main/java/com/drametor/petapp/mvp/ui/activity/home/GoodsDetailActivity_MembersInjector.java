/*
 * Gives a GoodsDetailActivity its presenter. create wraps a Provider, and each injectMembers call
 * takes a presenter from it and passes it to BaseActivity_MembersInjector.injectMPresenter, which
 * assigns mPresenter.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import com.drametor.petapp.mvp.presenter.GoodsDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsDetailActivity_MembersInjector implements MembersInjector<GoodsDetailActivity> {
  private final Provider<GoodsDetailPresenter> mPresenterProvider;

  public GoodsDetailActivity_MembersInjector(Provider<GoodsDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsDetailActivity> create(
      Provider<GoodsDetailPresenter> mPresenterProvider) {
    return new GoodsDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsDetailActivity instance) {
    // get() is called once per injection, so whether activities share a presenter depends on the
    // provider's scoping.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
