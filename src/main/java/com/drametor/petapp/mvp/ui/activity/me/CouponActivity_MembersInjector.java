/*
 * Fills in the coupon screen's presenter. Each injectMembers call takes a value from the provider
 * and stores it through BaseActivity_MembersInjector.injectMPresenter. The constructor and the
 * static create factory only keep the provider until injection happens.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import com.drametor.petapp.mvp.presenter.CouponPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CouponActivity_MembersInjector implements MembersInjector<CouponActivity> {
  private final Provider<CouponPresenter> mPresenterProvider;

  public CouponActivity_MembersInjector(Provider<CouponPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CouponActivity> create(
      Provider<CouponPresenter> mPresenterProvider) {
    return new CouponActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CouponActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
