/*
 * Supplies a ShopManageActivity with its presenter. The provider passed to the constructor or to
 * create is held, and each injectMembers call asks it for a ShopManagePresenter and passes that to
 * the base activity's presenter injection.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import com.drametor.petapp.mvp.presenter.ShopManagePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ShopManageActivity_MembersInjector implements MembersInjector<ShopManageActivity> {
  private final Provider<ShopManagePresenter> mPresenterProvider ;

  public ShopManageActivity_MembersInjector(Provider<ShopManagePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopManageActivity> create(Provider<ShopManagePresenter> mPresenterProvider) {
    return new ShopManageActivity_MembersInjector(mPresenterProvider) ;
  }

  @Override
  public void injectMembers(ShopManageActivity instance) {
    // A new get() runs on each call, so whether activities share one presenter depends on the
    // provider's scope, not on this class.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get()) ;
  }
}
