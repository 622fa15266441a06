/*
 * Binds and releases the three layout views that ActiveFragment marks with @BindView. The
 * constructor looks up each view by id in source and assigns it to the fragment, failing if a view
 * is absent or has another type. unbind clears those fields so the fragment keeps no views.
 */
package com.drametor.petapp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class ActiveFragment_ViewBinding implements Unbinder {
  private ActiveFragment target;

  @UiThread
  public ActiveFragment_ViewBinding(ActiveFragment target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvActive = Utils.findRequiredViewAsType(source, R.id.lv_active, "field 'lvActive'", RecyclerView.class);
    target.swipeActive = Utils.findRequiredViewAsType(source, R.id.swipe_active, "field 'swipeActive'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lvActive = null;
    target.swipeActive = null;
  }
}
