/*
 * Injects a GoodsTypePresenter into GoodsTypeActivity by passing whatever its provider yields to
 * the shared base-activity injector.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import com.drametor.petapp.mvp.presenter.GoodsTypePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsTypeActivity_MembersInjector implements MembersInjector<GoodsTypeActivity> {
  private final Provider<GoodsTypePresenter> mPresenterProvider;

  public GoodsTypeActivity_MembersInjector(Provider<GoodsTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsTypeActivity> create(
      Provider<GoodsTypePresenter> mPresenterProvider) {
    return new GoodsTypeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsTypeActivity instance) {
    // The provider is queried on each call, so its scope decides whether activities share a
    // presenter.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
