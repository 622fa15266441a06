/*
 * Supplies AddActiveActivity's presenter: create wraps the provider, and each injectMembers call
 * takes a value from it and passes it to the base activity's injector, which sets mPresenter.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import com.drametor.petapp.mvp.presenter.AddActivePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL") public final class AddActiveActivity_MembersInjector implements MembersInjector<AddActiveActivity> {
  private final Provider<AddActivePresenter> mPresenterProvider;

  public AddActiveActivity_MembersInjector(Provider<AddActivePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AddActiveActivity> create(
      Provider<AddActivePresenter> mPresenterProvider) {
    return new AddActiveActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AddActiveActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
