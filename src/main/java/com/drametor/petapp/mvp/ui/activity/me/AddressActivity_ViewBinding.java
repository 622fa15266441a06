/*
 * Connects AddressActivity's layout to its fields and its click handler, and undoes that on
 * unbind. The constructor finds the list and the swipe layout by id, failing at once if either is
 * missing or has the wrong type. It also hooks the add text to onViewClicked through a debouncing
 * listener. unbind clears those fields and the listener and may run only once.
 */
package com.drametor.petapp.mvp.ui.activity.me;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  private View tvAddAddressView;

  @UiThread
  public AddressActivity_ViewBinding(AddressActivity target) {
    // The one-argument form searches from the window's decor view, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    target.lvAddress = Utils.findRequiredViewAsType(source, R.id.lv_address, "field 'lvAddress'", RecyclerView.class);
    target.swipeAddress = Utils.findRequiredViewAsType(source, R.id.swipe_address, "field 'swipeAddress'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_add_address, "method 'onViewClicked'");
    tvAddAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressActivity target = this.target;
    // A second unbind throws instead of silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvAddress = null;
    target.swipeAddress = null;

    // Detaching the listener drops its reference to the activity.
    tvAddAddressView.setOnClickListener(null);
    tvAddAddressView = null;
  }
}
