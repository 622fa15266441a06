/*
 * Injects EditAddressActivity's presenter. The constructor or create stores a Provider, and each
 * injectMembers call takes a presenter from it and assigns it through the base activity's
 * injector.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import com.drametor.petapp.mvp.presenter.EditAddressPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditAddressActivity_MembersInjector implements MembersInjector<EditAddressActivity> {
  private final Provider<EditAddressPresenter> mPresenterProvider;

  public EditAddressActivity_MembersInjector(Provider<EditAddressPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditAddressActivity> create(
      Provider<EditAddressPresenter> mPresenterProvider) {
    return new EditAddressActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EditAddressActivity instance) {
    // Provider.get may return a new or a shared presenter, depending on how the binding is scoped.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
