/*
 * Gives each screen one loading dialog, a title-bar helper and empty refresh and load-more
 * callbacks for subclasses to override. The dialog is built on the first call to show and reused
 * after that. hide dismisses it only while it is showing, and onDestroy calls hide before the
 * superclass teardown.
 */
package com.drametor.petapp.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.drametor.petapp.R;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.mvp.IPresenter;

/**
 * The app's screens: a loading dialog (show/hide), the shared title bar (setTitle; its back
 * arrow finishes the screen), and the refresh and load-more callbacks that lists hand to it.
 */
public abstract class BaseSupportActivity<P extends IPresenter> extends BaseActivity<P>
        implements SwipeRefreshLayout.OnRefreshListener, BaseQuickAdapter.RequestLoadMoreListener {

    protected Context mContext;
    private ProgressDialog mLoading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so that anything the superclass runs during creation can
        // already read mContext.
        mContext = this;
        super.onCreate(savedInstanceState);
    }

    public void show() {
        // Once the screen is finishing, nothing is created or shown.
        if (isFinishing()) {
            return;
        }
        // Only the first call builds the dialog, so repeated show calls reuse one instance.
        if (mLoading == null) {
            mLoading = new ProgressDialog(this);
            mLoading.setMessage("加载中...");
        }
        mLoading.show();
    }

    public void hide() {
        // Does nothing if show never ran or the dialog is already closed, so extra hide calls do
        // no harm.
        if (mLoading != null && mLoading.isShowing()) {
            mLoading.dismiss();
        }
    }

    public void setTitle(String title) {
        TextView tvTitle = findViewById(R.id.toolbar_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        // Each view is looked up separately, so a layout with only one of the two toolbar ids
        // still works.
        View back = findViewById(R.id.toolbar_back);
        if (back != null) {
            back.setOnClickListener(v -> finish());
        }
    }

    @Override
    public void onRefresh() {
    }

    @Override
    public void onLoadMoreRequested() {
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before the superclass destroys the screen.
        hide();
        super.onDestroy();
    }
}
