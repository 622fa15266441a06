/*
 * Supplies a presenter to a ServiceOrderActivity. injectMembers gets a value from the provider and
 * passes it to the base activity's injector, which stores it as the activity's presenter.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import com.drametor.petapp.mvp.presenter.ServiceOrderPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class ServiceOrderActivity_MembersInjector implements MembersInjector<ServiceOrderActivity> {
  private final Provider<ServiceOrderPresenter> mPresenterProvider;

  public ServiceOrderActivity_MembersInjector(Provider<ServiceOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceOrderActivity> create(
      Provider<ServiceOrderPresenter> mPresenterProvider) {
    return new ServiceOrderActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ServiceOrderActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
