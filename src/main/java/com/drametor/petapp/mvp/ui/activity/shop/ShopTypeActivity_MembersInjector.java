/*
 * Supplies a ShopTypeActivity with its presenter. On each injectMembers call the held provider
 * gives a ShopTypePresenter, which goes to the base activity's presenter injection.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import com.drametor.petapp.mvp.presenter.ShopTypePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ShopTypeActivity_MembersInjector implements MembersInjector<ShopTypeActivity> {
  private final Provider<ShopTypePresenter> mPresenterProvider ;

  public ShopTypeActivity_MembersInjector(Provider<ShopTypePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopTypeActivity> create(Provider<ShopTypePresenter> mPresenterProvider) {
    return new ShopTypeActivity_MembersInjector(mPresenterProvider) ;
  }

  @Override
  public void injectMembers(ShopTypeActivity instance) {
    // Calls get() once per injection, so whether presenters are shared depends on the provider's
    // scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get()) ;
  }
}
