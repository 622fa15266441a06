/*
 * Supplies a ShopOrderActivity with its presenter. The held provider is asked for a
 * ShopOrderPresenter on each injectMembers call, and the result goes to the base activity's
 * presenter injection.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import com.drametor.petapp.mvp.presenter.ShopOrderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ShopOrderActivity_MembersInjector implements MembersInjector<ShopOrderActivity> {
  private final Provider<ShopOrderPresenter> mPresenterProvider ;

  public ShopOrderActivity_MembersInjector(Provider<ShopOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopOrderActivity> create(Provider<ShopOrderPresenter> mPresenterProvider) {
    return new ShopOrderActivity_MembersInjector(mPresenterProvider) ;
  }

  @Override
  public void injectMembers(ShopOrderActivity instance) {
    // Calls get() again for each injection, so whether presenters are shared is decided by the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get()) ;
  }
}
