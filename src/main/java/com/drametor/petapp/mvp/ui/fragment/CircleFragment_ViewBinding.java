/*
 * Binds the fragment's view fields to their layout ids and routes clicks on the add icon to its
 * onClick; unbind nulls those fields and removes the listener.
 */
package com.drametor.petapp.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.drametor.petapp.R;

public class CircleFragment_ViewBinding implements Unbinder {
  private CircleFragment target;

  private View ivAddView;

  @UiThread
  public CircleFragment_ViewBinding(final CircleFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from the layout; the text names the field and method in the
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_add, "field 'ivAdd' and method 'onClick'");
    target.ivAdd = Utils.castView(view, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    ivAddView = view;
    // The debouncing listener ignores a click that comes right after another, so one quick double
    // tap opens the publish screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.lvCircle = Utils.findRequiredViewAsType(source, R.id.lv_circle, "field 'lvCircle'", RecyclerView.class);
    target.swipeCircle = Utils.findRequiredViewAsType(source, R.id.swipe_circle, "field 'swipeCircle'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CircleFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAdd = null;
    target.toolbar = null;
    target.lvCircle = null;
    target.swipeCircle = null;

    // Removing the listener stops the retained view from calling into the fragment after
    // unbinding.
    ivAddView.setOnClickListener(null);
    ivAddView = null;
  }
}
