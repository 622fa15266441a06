/*
 * Injects an AddGoodsActivity by fetching a presenter from the provider and assigning it through
 * the base activity's mPresenter injector. Each injectMembers call runs a fresh get(), so whether
 * the presenter is new or shared is up to the provider.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import com.drametor.petapp.mvp.presenter.AddGoodsPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddGoodsActivity_MembersInjector implements MembersInjector<AddGoodsActivity> {
  private final Provider<AddGoodsPresenter> mPresenterProvider;

  public AddGoodsActivity_MembersInjector(Provider<AddGoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddGoodsActivity> create(
      Provider<AddGoodsPresenter> mPresenterProvider) {
    return new AddGoodsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddGoodsActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
