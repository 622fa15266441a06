/*
 * Gives ServiceOrderInfoActivity its presenter: a Provider is stored by the constructor or by the
 * static create factory, and each injectMembers call takes one presenter from it and writes it
 * into the activity through BaseActivity_MembersInjector.injectMPresenter.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import com.drametor.petapp.mvp.presenter.ServiceOrderInfoPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ServiceOrderInfoActivity_MembersInjector implements MembersInjector<ServiceOrderInfoActivity> {
  private final Provider<ServiceOrderInfoPresenter> mPresenterProvider;

  public ServiceOrderInfoActivity_MembersInjector(
      Provider<ServiceOrderInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ServiceOrderInfoActivity> create(
      Provider<ServiceOrderInfoPresenter> mPresenterProvider) {
    return new ServiceOrderInfoActivity_MembersInjector(mPresenterProvider);}

  @Override
  public void injectMembers(ServiceOrderInfoActivity instance) {
    // The provider is used only here, so no presenter is obtained until injection runs.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
