/*
 * Gives the activity its GoodsDetailPresenter by passing one provider result to the base
 * activity's injector. Whether that presenter is shared or new depends on how the provider is
 * scoped.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import com.drametor.petapp.mvp.presenter.GoodsDetailPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopGoodsDetailActivity_MembersInjector implements MembersInjector<ShopGoodsDetailActivity> {
  private final Provider<GoodsDetailPresenter> mPresenterProvider;

  public ShopGoodsDetailActivity_MembersInjector(Provider<GoodsDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopGoodsDetailActivity> create(
      Provider<GoodsDetailPresenter> mPresenterProvider) {
    return new ShopGoodsDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopGoodsDetailActivity instance) {
    // Calls get() once for each injectMembers call.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
