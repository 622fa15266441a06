/*
 * Gives an AuthStatusActivity its presenter during Dagger member injection. Each injectMembers
 * call takes a presenter from the provider and passes it to the base activity's injector, which
 * sets the mPresenter field. Whether that presenter is a new instance depends on how the provider
 * is scoped.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import com.drametor.petapp.mvp.presenter.AuthStatusPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthStatusActivity_MembersInjector implements MembersInjector<AuthStatusActivity> {
  private final Provider<AuthStatusPresenter> mPresenterProvider;

  public AuthStatusActivity_MembersInjector(Provider<AuthStatusPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AuthStatusActivity> create(
      Provider<AuthStatusPresenter> mPresenterProvider) {
    return new AuthStatusActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AuthStatusActivity instance) {
    // Calls get() once per injection. The presenter must be ready before the activity uses
    // mPresenter in initData.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
