/*
 * Assigns ServiceOrderActivity's order list and swipe-refresh layout from its layout by id,
 * throwing if either view is missing or has the wrong type. unbind nulls both fields and works
 * only once.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class ServiceOrderActivity_ViewBinding implements Unbinder {
  private ServiceOrderActivity target;

  @UiThread
  public ServiceOrderActivity_ViewBinding(ServiceOrderActivity target) {
    // Binds against the window's decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ServiceOrderActivity_ViewBinding(ServiceOrderActivity target, View source) {
    this.target = target;

    target.lvService = Utils.findRequiredViewAsType(source, R.id.lv_service, "field 'lvService'", RecyclerView.class);
    target.swipeService = Utils.findRequiredViewAsType(source, R.id.swipe_service, "field 'swipeService'", SwipeRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    ServiceOrderActivity target = this.target;
    // A second unbind fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvService = null;
    target.swipeService = null;
  }
}
