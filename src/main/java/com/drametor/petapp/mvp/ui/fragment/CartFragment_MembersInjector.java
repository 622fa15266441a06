/*
 * Fills a CartFragment's presenter field. injectMembers takes a presenter from the provider held
 * since construction and stores it through the base fragment injector. create only wraps the
 * constructor.
 */
package com.drametor.petapp.mvp.ui.fragment;

import com.drametor.petapp.mvp.presenter.CartPresenter;
import com.jess.arms.base.BaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CartFragment_MembersInjector implements MembersInjector<CartFragment> {
    private final Provider<CartPresenter> mPresenterProvider;

    public CartFragment_MembersInjector(Provider<CartPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<CartFragment> create(Provider<CartPresenter> mPresenterProvider) {
        return new CartFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(CartFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
