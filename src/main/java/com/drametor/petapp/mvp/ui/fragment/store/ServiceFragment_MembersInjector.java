/*
 * Hands a ServicePresenter to a ServiceFragment. The provider is kept from construction, and each
 * injectMembers call takes one presenter from it and passes it to the base fragment's mPresenter
 * setter.
 */
package com.drametor.petapp.mvp.ui.fragment.store;

import com.drametor.petapp.mvp.presenter.ServicePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceFragment_MembersInjector implements MembersInjector<ServiceFragment> {
  private final Provider<ServicePresenter> mPresenterProvider;

  public ServiceFragment_MembersInjector(Provider<ServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceFragment> create(
      Provider<ServicePresenter> mPresenterProvider) {
    return new ServiceFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceFragment instance) {
    // The provider is asked on every call, so whether injections share a presenter depends on its
    // scope.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
