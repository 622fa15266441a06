/*
 * Dagger members injector that sets GoodsOrderActivity's presenter through BaseActivity's
 * injection helper, using a provider given to the constructor or to create.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import com.drametor.petapp.mvp.presenter.GoodsOrderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsOrderActivity_MembersInjector implements MembersInjector<GoodsOrderActivity> {
  private final Provider<GoodsOrderPresenter> mPresenterProvider;

  public GoodsOrderActivity_MembersInjector(Provider<GoodsOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsOrderActivity> create(
      Provider<GoodsOrderPresenter> mPresenterProvider) {
    return new GoodsOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsOrderActivity instance) {
    // get() is called on every injection, so the provider's scope decides whether activities share
    // one presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
