/*
 * Gives each tab one loading dialog tied to its host activity, plus empty refresh and load-more
 * callbacks to override. The dialog is built on the first call to show and reused after that, and
 * onDestroyView closes it.
 */
package com.drametor.petapp.base;

import android.app.ProgressDialog;
import android.support.v4.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.mvp.IPresenter;

/**
 * The app's tabs: a loading dialog (show/hide) and the refresh and load-more callbacks that lists
 * hand to it.
 */
public abstract class BaseSupportFragment<P extends IPresenter> extends BaseFragment<P>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    private ProgressDialog mLoading;

    public void show() {
        // With no host, or a host that is finishing, no dialog is created or shown.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (mLoading == null) {
            mLoading = new ProgressDialog(getActivity());
            mLoading.setMessage("加载中...");
        }
        mLoading.show();
    }

    public void hide() {
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    public void onDestroyView() {
        // Runs when the view is torn down, so a tab whose view is destroyed and later recreated
        // keeps the same dialog instance.
        hide();
        super.onDestroyView();
    }
}
