/*
 * Puts a ServiceInfoPresenter into a ServiceInfoActivity. The provider passed to the constructor
 * or to create is kept, and each injectMembers call takes one presenter from it. That presenter is
 * stored through BaseActivity_MembersInjector as mPresenter, which initData and onSucess then use.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import com.drametor.petapp.mvp.presenter.ServiceInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("UnnecessaryInterfaceModifier")
public final class ServiceInfoActivity_MembersInjector implements MembersInjector<ServiceInfoActivity> {
  private final Provider<ServiceInfoPresenter> mPresenterProvider;

  public ServiceInfoActivity_MembersInjector(Provider<ServiceInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceInfoActivity> create(
      Provider<ServiceInfoPresenter> mPresenterProvider) {
    return new ServiceInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceInfoActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
