/*
 * Puts a ServicePresenter into a SearchServiceActivity. The provider passed to the constructor or
 * to create is kept, and each injectMembers call takes one presenter from it. That presenter is
 * stored through BaseActivity_MembersInjector as the activity's mPresenter, which getGoodList
 * later calls.
 */
package com.drametor.petapp.mvp.ui.activity.home;

import com.drametor.petapp.mvp.presenter.ServicePresenter;
import com.jess.arms.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("UnnecessaryInterfaceModifier")
public final class SearchServiceActivity_MembersInjector implements MembersInjector<SearchServiceActivity> {
  private final Provider<ServicePresenter> mPresenterProvider;

  public SearchServiceActivity_MembersInjector(Provider<ServicePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SearchServiceActivity> create(
      Provider<ServicePresenter> mPresenterProvider) {
    return new SearchServiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchServiceActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
