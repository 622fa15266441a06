/*
 * Looks up the RecyclerView and SwipeRefreshLayout by id in a view tree and stores them in
 * FootActivity's fields, then sets those fields to null in unbind.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class FootActivity_ViewBinding implements Unbinder {
  private FootActivity target;

  @UiThread
  public FootActivity_ViewBinding(FootActivity target) {
    // With no view given, the window's decor view is searched, so the activity's layout must
    // already be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootActivity_ViewBinding(FootActivity target, View source) {
    this.target = target;

    target.lvFoot = Utils.findRequiredViewAsType(source, R.id.lv_foot, "field 'lvFoot'", RecyclerView.class);
    target.swipeFoot = Utils.findRequiredViewAsType(source, R.id.swipe_foot, "field 'swipeFoot'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootActivity target = this.target;
    // Calling unbind a second time throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvFoot = null;
    target.swipeFoot = null;
  }
}
