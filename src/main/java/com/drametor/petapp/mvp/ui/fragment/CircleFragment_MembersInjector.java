/*
 * Injects the fragment's presenter for Dagger: injectMembers takes a CirclePresenter from the
 * provider and stores it as the fragment's mPresenter through the base fragment's injector.
 */
package com.drametor.petapp.mvp.ui.fragment;

import com.drametor.petapp.mvp.presenter.CirclePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFragment_MembersInjector implements MembersInjector<CircleFragment> {
  private final Provider<CirclePresenter> mPresenterProvider;

  public CircleFragment_MembersInjector(Provider<CirclePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CircleFragment> create(
      Provider<CirclePresenter> mPresenterProvider) {
    return new CircleFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CircleFragment instance) {
    // The provider is asked on each call, so whether the same presenter is reused depends on its
    // binding.
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
