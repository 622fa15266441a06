/*
 * Injects a LablePresenter into LableActivity by passing the provider's instance to the shared
 * base-activity injector each time members are injected.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import com.drametor.petapp.mvp.presenter.LablePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LableActivity_MembersInjector implements MembersInjector<LableActivity> {
  private final Provider<LablePresenter> mPresenterProvider;

  public LableActivity_MembersInjector(Provider<LablePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LableActivity> create(Provider<LablePresenter> mPresenterProvider) {
    return new LableActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LableActivity instance) {
    // The provider is queried per injection, so its scope decides which presenter instance is
    // used.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
