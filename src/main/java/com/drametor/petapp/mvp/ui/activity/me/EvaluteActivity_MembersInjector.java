/*
 * Dagger injector that gets a presenter from its provider and stores it in the EvaluteActivity's
 * presenter field through the base activity's injector.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import com.drametor.petapp.mvp.presenter.EvalutePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluteActivity_MembersInjector implements MembersInjector<EvaluteActivity> {
  private final Provider<EvalutePresenter> mPresenterProvider;

  public EvaluteActivity_MembersInjector(Provider<EvalutePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EvaluteActivity> create(
      Provider<EvalutePresenter> mPresenterProvider) {
    return new EvaluteActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluteActivity instance) {
    // One get() per injection. Whether that returns a new or a shared presenter depends on the
    // provider's scope.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
