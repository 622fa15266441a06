/*
 * Fills an ActiveFragment's presenter field. injectMembers takes a presenter from the provider
 * held since construction and stores it through the base fragment injector. create only wraps the
 * constructor.
 */
package com.drametor.petapp.mvp.ui.fragment;

import com.drametor.petapp.mvp.presenter.ActivePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActiveFragment_MembersInjector implements MembersInjector<ActiveFragment> {
    private final Provider<ActivePresenter> mPresenterProvider;

    public ActiveFragment_MembersInjector(Provider<ActivePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ActiveFragment> create(Provider<ActivePresenter> mPresenterProvider) {
        return new ActiveFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ActiveFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
