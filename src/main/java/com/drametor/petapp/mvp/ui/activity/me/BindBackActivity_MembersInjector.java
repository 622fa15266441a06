/*
 * Fills in the activity's presenter. Each injectMembers call takes a fresh value from the provider
 * and stores it through BaseActivity_MembersInjector.injectMPresenter. The constructor and the
 * static create factory only keep the provider until injection happens.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import com.drametor.petapp.mvp.presenter.BindBackPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindBackActivity_MembersInjector implements MembersInjector<BindBackActivity> {
  private final Provider<BindBackPresenter> mPresenterProvider;

  public BindBackActivity_MembersInjector(Provider<BindBackPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<BindBackActivity> create(
      Provider<BindBackPresenter> mPresenterProvider) {
    return new BindBackActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(BindBackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
