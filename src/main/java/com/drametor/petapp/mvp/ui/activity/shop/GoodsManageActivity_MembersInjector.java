/*
 * Injects a GoodsManagePresenter into GoodsManageActivity: the provider is held from construction,
 * and each injectMembers call hands its current instance to the shared base-activity injector.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import com.drametor.petapp.mvp.presenter.GoodsManagePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsManageActivity_MembersInjector implements MembersInjector<GoodsManageActivity> {
  private final Provider<GoodsManagePresenter> mPresenterProvider;

  public GoodsManageActivity_MembersInjector(Provider<GoodsManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsManageActivity> create(
      Provider<GoodsManagePresenter> mPresenterProvider) {
    return new GoodsManageActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsManageActivity instance) {
    // Asks the provider on every injection, so the presenter's lifetime follows the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
