/*
 * Dagger members injector that gives MeFragment its presenter from a Provider, setting the field
 * through the base fragment's injector.
 */
package com.drametor.petapp.mvp.ui.fragment;

import com.drametor.petapp.mvp.presenter.MePresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {

    private final Provider<MePresenter> mPresenterProvider;

    public MeFragment_MembersInjector(Provider<MePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<MeFragment> create(Provider<MePresenter> mPresenterProvider) {
        return new MeFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(MeFragment instance) {
        // get() is called on every injection, so whether fragments share a presenter depends on
        // the provider's scope.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }


}
