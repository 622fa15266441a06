/*
 * Binds PlatformOrderActivity's order list, its swipe-to-refresh container and its tab strip from
 * a root view into the activity's fields, and clears them again on unbind. The one-argument
 * constructor uses the activity window's decor view as that root.
 */
package com.drametor.petapp.mvp.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class PlatformOrderActivity_ViewBinding implements Unbinder {
  private PlatformOrderActivity target;

  @UiThread
  public PlatformOrderActivity_ViewBinding(PlatformOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformOrderActivity_ViewBinding(PlatformOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // the quoted text names the field in that error.
    target.lvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'lvOrder'", RecyclerView.class);
    target.swipeOrder = Utils.findRequiredViewAsType(source, R.id.swipe_order, "field 'swipeOrder'", SwipeRefreshLayout.class);
    target.tabOrder = Utils.findRequiredViewAsType(source, R.id.tab_order, "field 'tabOrder'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformOrderActivity target = this.target;
    // A second unbind fails here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvOrder = null;
    target.swipeOrder = null;
    target.tabOrder = null;
  }
}
