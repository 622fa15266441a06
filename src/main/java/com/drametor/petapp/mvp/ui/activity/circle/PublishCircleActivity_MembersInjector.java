/*
 * Injects PublishCircleActivity for Dagger by holding the presenter provider given at creation. On
 * each injectMembers call it takes a presenter from that provider and stores it in the activity's
 * mPresenter through the base activity's injector; create is the static factory that builds it
 * from the provider.
 */
package com.drametor.petapp.mvp.ui.activity.circle;

import com.drametor.petapp.mvp.presenter.PublishCirclePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishCircleActivity_MembersInjector implements MembersInjector<PublishCircleActivity> {
  private final Provider<PublishCirclePresenter> mPresenterProvider;

  public PublishCircleActivity_MembersInjector(Provider<PublishCirclePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PublishCircleActivity> create(
      Provider<PublishCirclePresenter> mPresenterProvider) {
    return new PublishCircleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PublishCircleActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
