/*
 * Hands a GoodsPresenter to a GoodsFragment. The provider is kept from construction, and each
 * injectMembers call takes one presenter from it and passes it to the base fragment's mPresenter
 * setter.
 */
package com.drametor.petapp.mvp.ui.fragment.store;

import com.drametor.petapp.mvp.presenter.GoodsPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoodsFragment_MembersInjector implements MembersInjector<GoodsFragment> {
  private final Provider<GoodsPresenter> mPresenterProvider;

  public GoodsFragment_MembersInjector(Provider<GoodsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GoodsFragment> create(Provider<GoodsPresenter> mPresenterProvider) {
    return new GoodsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GoodsFragment instance) {
    // The provider is asked on every call, so whether repeated injections share a presenter
    // depends on its scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
