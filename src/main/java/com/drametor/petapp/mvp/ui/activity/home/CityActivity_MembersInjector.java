/*
 * Fills CityActivity's presenter field: it takes a CityPresenter from the provider passed in and
 * hands it to the base activity's injector.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import com.drametor.petapp.mvp.presenter.CityPresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityActivity_MembersInjector implements MembersInjector<CityActivity> {
  private final Provider<CityPresenter> mPresenterProvider;

  public CityActivity_MembersInjector(Provider<CityPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory equivalent to the constructor.
   */
  public static MembersInjector<CityActivity> create(Provider<CityPresenter> mPresenterProvider) {
    return new CityActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CityActivity instance) {
    // Takes whatever instance the provider returns at the moment of injection.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
