/*
 * Assigns CollectActivity's list and refresh-layout fields from a view tree and throws if either
 * id is missing or has the wrong type. unbind sets both fields and the target to null, so a second
 * call throws IllegalStateException. This binding registers no click listeners, so unbind has
 * nothing to detach.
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

public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target) {
    // Uses the window's decor view as the tree to search, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CollectActivity_ViewBinding(CollectActivity target, View source) {
    this.target = target;

    target.lvCollect = Utils.findRequiredViewAsType(source, R.id.lv_collect, "field 'lvCollect'", RecyclerView.class);
    target.swipeCollect = Utils.findRequiredViewAsType(source, R.id.swipe_collect, "field 'swipeCollect'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvCollect = null;
    target.swipeCollect = null;
  }
}
